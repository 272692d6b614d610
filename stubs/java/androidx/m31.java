// Stand-in for NotificationCompat.Action: icon, title, intent.
package androidx;

import android.app.PendingIntent;

public final class m31 {
    public final int a;
    public final CharSequence b;
    public final PendingIntent c;

    public m31(int icon, CharSequence title, PendingIntent intent) {
        a = icon;
        b = title;
        c = intent;
    }
}
