/*
 * Abstract base for the radio playback service. Subclasses supply start, stop, pause and resume,
 * and the audio-focus callback. This class holds the shared player, session and notification
 * state, and builds the PendingIntents that send commands back to the service. activity is
 * whatever setActivity last stored.
 */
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
public abstract class MediaBaseService extends Service implements AudioManager.OnAudioFocusChangeListener {
    public MediaSessionManager sessionManager;
    public mw0 session;
    public TransportControls controls;
    public NotificationCompat.Builder notificationBuilder;
    public AudioPlayer player;
    public AudioManager audioManager;
    public boolean G;
    public boolean started;
    public boolean preparing;
    public String streamUrl = "";
    public String currentArtist = "";
    public String currentTitle = "";
    public Toast toast;
    public Activity activity;
    public String channelId = "radio_player";
    public PhoneStateListener phoneListener;
    public TelephonyManager telephony;
    public BroadcastReceiver noisyReceiver;

    public abstract void startPlayer();

    public abstract void stopPlayer();

    public abstract void pausePlayer();

    public abstract void resumePlayer();

    /**
     * False while no player exists, so callers need no null check.
     */
    public final boolean isPlaying() {
        return player != null && player.core.isPlaying();
    }

    /** The command intent for 0 play, 1 pause, 2 next, 3 previous, 4 stop. */
    public final PendingIntent actionIntent(int action) {
        // The index order must match the action numbers; 5 or more throws
        // ArrayIndexOutOfBoundsException.
        String[] actions = {"ACTION_PLAY", "ACTION_PAUSE", "ACTION_NEXT", "ACTION_PREVIOUS", "ACTION_STOP"};
        // getClass() targets the concrete subclass, so the running service itself receives the
        // command.
        Intent intent = new Intent(this, getClass()).setAction(actions[action]);
        // Each action number is also the request code. FLAG_IMMUTABLE stops other apps from
        // filling in the intent, and apps targeting Android 12 or later must state mutability.
        return PendingIntent.getService(this, action, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public final void removeNotification() {
        // Passing true also removes the notification, not only the foreground status.
        stopForeground(true);
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The video screen takes over the audio. */
    public final void pauseForVideo() {
        pausePlayer();
    }
}
