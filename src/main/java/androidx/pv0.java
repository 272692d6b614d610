package androidx;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

/** Base of the radio service: session, player, notification and the activity it reports to. */
public abstract class pv0 extends Service implements AudioManager.OnAudioFocusChangeListener {
    public MediaSessionManager A;
    public mw0 B;
    public hw0 C;
    public NotificationCompat.Builder D;
    public za E;
    public AudioManager F;
    public boolean G;
    public boolean K;
    public boolean M;
    public String H = "";
    public String currentArtist = "";
    public String currentTitle = "";
    public Toast L;
    public Activity N;
    public String s = "radio_player";
    public PhoneStateListener x;
    public TelephonyManager y;
    public BroadcastReceiver z;

    public abstract void startPlayer();

    public abstract void stopPlayer();

    public abstract void pausePlayer();

    public abstract void resumePlayer();

    public final boolean d() {
        return E != null && E.b.c();
    }

    /** The command intent for 0 play, 1 pause, 2 next, 3 previous, 4 stop. */
    public final PendingIntent e(int action) {
        String[] actions = {"ACTION_PLAY", "ACTION_PAUSE", "ACTION_NEXT", "ACTION_PREVIOUS", "ACTION_STOP"};
        Intent intent = new Intent(this, getClass()).setAction(actions[action]);
        return PendingIntent.getService(this, action, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public final void f() {
        stopForeground(true);
    }

    public final void g(Activity activity) {
        N = activity;
    }

    /** The video screen takes over the audio. */
    public final void n() {
        pausePlayer();
    }
}
