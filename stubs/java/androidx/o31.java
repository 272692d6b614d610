// Stand-in for NotificationCompat.Builder: the fields MediaPlayerService sets; a() builds the platform Notification.
package androidx;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.Build;

import java.util.ArrayList;

public final class o31 {
    public final Context a;
    // Actions (m31), content title, content text, content intent, large icon, priority, show-when.
    public final ArrayList b = new ArrayList();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public Bitmap h;
    public int i;
    public boolean j = true;
    // Style (p31), colorized and whether it was set, category, color, visibility, channel id.
    public p31 k;
    public boolean l;
    public boolean m;
    public String n;
    public int p;
    public int q;
    public final String s;
    // Base notification: icon, flags, sound and delete intent are set on it directly.
    public final Notification t = new Notification();

    public o31(Context context, String channelId) {
        a = context;
        s = channelId;
        t.when = System.currentTimeMillis();
    }

    /** Texts are cut at 5120 characters. */
    public static CharSequence c(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void d(p31 style) {
        k = style;
    }

    public final Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(a, s) : new Notification.Builder(a);
        builder.setWhen(t.when).setShowWhen(j).setSmallIcon(t.icon).setContentTitle(e).setContentText(f)
                .setContentIntent(g).setDeleteIntent(t.deleteIntent).setLargeIcon(h).setPriority(i)
                .setOngoing((t.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((t.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setCategory(n).setColor(p).setVisibility(q).setSound(t.sound, t.audioAttributes);
        if (m && Build.VERSION.SDK_INT >= 26) {
            builder.setColorized(l);
        }
        for (Object action : b) {
            m31 act = (m31) action;
            builder.addAction(new Notification.Action.Builder(act.a, act.b, act.c).build());
        }
        if (k != null) {
            Notification.MediaStyle style = new Notification.MediaStyle();
            if (k.f != null) {
                style.setShowActionsInCompactView((int[]) k.f);
            }
            if (k.g != null) {
                style.setMediaSession((MediaSession.Token) k.g);
            }
            builder.setStyle(style);
        }
        return builder.build();
    }
}
