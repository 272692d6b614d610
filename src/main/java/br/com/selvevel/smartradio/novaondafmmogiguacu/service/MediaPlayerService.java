package br.com.selvevel.smartradio.novaondafmmogiguacu.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import androidx.a1;
import androidx.bx0;
import androidx.cq;
import androidx.cx0;
import androidx.gw0;
import androidx.gx0;
import androidx.mw0;
import androidx.ov0;
import androidx.pv0;
import androidx.t0;
import androidx.tg0;
import androidx.u;
import androidx.u41;
import androidx.vr0;
import androidx.w41;
import androidx.xw0;
import androidx.yw0;
import androidx.z41;
import androidx.za;
import androidx.MetadataOrCacheTask;
import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.service.base.Playback;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;

/**
 * Foreground service that plays the first radio's stream. It switches to the secondary URL once on
 * failure and mirrors state to the notification and MainActivity.
 */
public class MediaPlayerService extends pv0 implements u41, z41, w41 {
    public final bx0 binder = new bx0(this);
    public Timer progressTimer;
    public Handler mainHandler;
    public final xw0 phoneStateReceiver = new xw0(this, 0);

    @Override
    public final void a(Exception error) {
        // Playback error: try the secondary stream, otherwise go back to the primary one and alert
        this.stopPlayer();
        // Only a failure on the primary URL moves H to the secondary and retries. A failure while
        // on the secondary resets H to the primary and stops there, so the two URLs never
        // alternate in a loop.
        if(H.equals(cq.b.radios.get(0).url_stream_audio)) {
            H = cq.b.radios.get(0).url_stream_audio_secondary;
            this.startPlayer();
        } else {
            H = cq.b.radios.get(0).url_stream_audio;
            this.f();
            String msg = getString(R.string.alert_audio);
            // Cancels the previous toast so repeated errors replace it instead of queuing.
            if (L != null)
                L.cancel();
            L = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            L.show();
            if (N != null)
                ((MainActivity) N).getClass();
            error.printStackTrace();
        }
    }

    @Override
    public final void b() {
        // Same stream fallback as on error, but stops the service instead of alerting
        this.stopPlayer();
        // Same rule as a(): one retry on the secondary, then H returns to the primary so the next
        // start begins from it.
        if (H.equals(cq.b.radios.get(0).url_stream_audio)) {
            H = cq.b.radios.get(0).url_stream_audio_secondary;
            this.startPlayer();
        } else {
            H = cq.b.radios.get(0).url_stream_audio;
            stopSelf();
        }
    }

    @Override
    public final void c() {
        if (E != null && !d()) {
            E.b.start();
            K = true;
            M = false;
            if (N != null) {
                ((MainActivity) N).showPauseState();
            }
            A.getClass();
            updateNotification(Playback.PLAYING);
            if (progressTimer != null)
                progressTimer.cancel();
            progressTimer = new Timer();
            // First run after 1000 ms, then every 1000 * 12 = 12000 ms. showPausedState cancels
            // the timer.
            progressTimer.schedule(new MetadataOrCacheTask(0, this), 1000, 1000L * 12);
        }
    }

    public final void showPausedState() {
        currentArtist = "";
        currentTitle = "";
        // Stops the periodic task while paused. purge() drops the cancelled tasks from the timer
        // queue.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
        }
        String pausedText;
        String title;
        if (A == null) {
            getString(R.string.string_paused);
            getString(R.string.app_name);
            throw null;
        }
        pausedText = getString(R.string.string_paused);
        title = getString(R.string.app_name);
        updateNotificationText(pausedText, title);
        if (N != null) {
            String actionBarTitle;
            // When cq.c is false, the activity shows the internet alert text with no title instead
            // of the paused text.
            if (!cq.c) {
                actionBarTitle = getString(R.string.alert_internet_desc);
                ((MainActivity) N).setNowPlaying(actionBarTitle, null);
            } else {
                pausedText = getString(R.string.string_paused);
                title = getString(R.string.app_name);
                ((MainActivity) N).setNowPlaying(pausedText, title);
            }
        }
    }

    public final void updateNotification(Playback playbackStatus) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, s);
        builder.setPriority(-1);
        builder.setShowWhen(false);
        builder.setCategory("service");
        // The notification itself is silent. Only the stream plays audio.
        builder.setSound(null);
        MediaStyle mediaStyle = new MediaStyle();
        mediaStyle.setMediaSession(MediaSessionCompat.Token.fromToken(((gx0) B.x).f()));
        mediaStyle.setCancelButtonIntent(e(4));
        mediaStyle.setShowActionsInCompactView(0, 1);
        builder.setStyle(mediaStyle);
        builder.setDeleteIntent(e(4));
        builder.setVisibility(1);
        // Rebuilding the notification on every state change does not alert again.
        builder.setOnlyAlertOnce(true);
        builder.setColorized(true);
        builder.setColor(getResources().getColor(R.color.colorPrimaryDark));
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_launcher);
        builder.setSmallIcon(R.mipmap.ic_launcher_notification);
        // Scale the large icon down to the notification limits on older versions
        if (icon != null && Build.VERSION.SDK_INT < 27) {
            Resources resources = builder.mContext.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
                // Keeps the aspect ratio. Math.max(1, ...) avoids dividing by zero. For example, a
                // 512x384 icon with 256x256 limits gives scale = min(0.5, 0.667) = 0.5, which
                // becomes 256x192.
                double scale = Math.min((double) maxWidth / Math.max(1, icon.getWidth()),
                        (double) maxHeight / Math.max(1, icon.getHeight()));
                icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(icon.getWidth() * scale),
                        (int) Math.ceil(icon.getHeight() * scale), true);
            }
        }
        builder.setLargeIcon(icon);
        D = builder;

        String actionTitle;
        PendingIntent playPauseAction;
        int icon2;
        if (playbackStatus == Playback.PLAYING) {
            actionTitle = getString(R.string.string_playing);
            playPauseAction = e( 1);
            icon2 = android.R.drawable.ic_media_pause;
        } else {
            actionTitle = getString(R.string.string_paused);
            playPauseAction = e(0);
            icon2 = android.R.drawable.ic_media_play;
        }

        PendingIntent CloseAction = e(4);

        NotificationCompat.Builder b = D;

        // FLAG_IMMUTABLE is required for PendingIntents from API 31. FLAG_UPDATE_CURRENT reuses
        // the existing intent for MainActivity.
        b.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        b.setContentText(actionTitle);
        b.setContentTitle(cq.b.radios.get(0).name);
        // D was replaced by a fresh builder above, so this list holds only these two actions, in
        // this order.
        ArrayList b2 = b.mActions;
        b2.add(new NotificationCompat.Action(icon2, getString(R.string.string_play), playPauseAction));
        b2.add(new NotificationCompat.Action(android.R.drawable.ic_delete, getString(R.string.string_close), CloseAction));
        Notification notification = D.build();
        // Both branches post with id 101, as updateNotificationText does, so each update replaces
        // the one notification instead of adding another.
        if (Build.VERSION.SDK_INT >= 29) {
            a1.r(this, notification);
        } else {
            startForeground( 101, notification);
        }
    }

    /**
     * Edits the builder left in D by updateNotification, so that method must have run first. With
     * D null, getClass() throws a NullPointerException.
     */
    public final void updateNotificationText(String text, String title) {
        NotificationCompat.Builder textBuilder = D;
        textBuilder.getClass();
        textBuilder.setContentText(text);
        NotificationCompat.Builder titleBuilder = D;
        titleBuilder.getClass();
        titleBuilder.setContentTitle(title);
        Notification notification = D.build();
        if (Build.VERSION.SDK_INT >= 29) {
            a1.r(this, notification);
        } else {
            startForeground( 101, notification);
        }
    }

    public final void startPlayer() {
        if (E != null)
            E.b.b();
        E = new za(getApplicationContext());
        vr0 exo = E.a;
        exo.z = this;
        exo.C = this;
        exo.y = this;
        E.b.h();
        E.b.e(null);
        E.c = -1L;
        E.b.d();

        if (N != null) {
            tg0.q(((MainActivity) N).playImage, R.drawable.bt_pause);
            ((MainActivity) N).progressBar.setVisibility(View.VISIBLE);
        }

        M = true;
        E.b.g();
        // H must hold a URL here. onStartCommand fills it from the first radio when it is empty.
        Uri mainUri = Uri.parse(H);
        za mainMediaSource = E;
        mainMediaSource.b.i(mainUri);
        mainMediaSource.c = -1L;
        E.b.k();
    }

    public final void pausePlayer() {
        if (this.E == null) {
            return;
        }
        E.b.a();
        M = false;
        if (N != null) {
            ((MainActivity) N).showPlayState();
        }
        A.getClass();
        updateNotification(Playback.PAUSED);
        showPausedState();
    }

    public final void resumePlayer() {
        if (this.E == null) {
            return;
        }
        if (d()) {
            return;
        }
        E.b.b();
        this.startPlayer();
        M = false;
        K = true;
        if (N != null) {
            ((MainActivity) N).showPauseState();
        }
        A.getClass();
        updateNotification(Playback.PLAYING);
        progressTimer = new Timer();
        progressTimer.schedule(new MetadataOrCacheTask(0, this), 1000, 1000L * 12);
    }

    public final void stopPlayer() {
        if (this.E == null) {
            return;
        }
        E.b.h();
        K = false;
        M = false;
        if (N != null) {
            ((MainActivity) N).showPlayState();
        }
        A.getClass();
        updateNotification(Playback.PAUSED);
        showPausedState();
    }

    @Override
    public final void onAudioFocusChange(int focusState) {
        switch (focusState) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (E != null) {
                    // Restores full volume after the 0.1 duck applied on
                    // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK.
                    E.b.j(1.0F, 1.0F);

                    // Restarts only when K is set and G is not. After ACTION_STOP, K is false and
                    // focus gain does nothing.
                    if (!G && K && !d()) {
                        this.startPlayer();
                    }
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                if (d()) {
                    pausePlayer();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (d()) {
                    // Ducks to 10% volume instead of pausing, because this loss allows
                    // lower-volume playback.
                    E.b.j(0.1F, 0.1F);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (d()) {
                    pausePlayer();
                }
                break;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mainHandler = new Handler(getMainLooper());

        z = new xw0(this, 1);

        y = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // Below API 31 call state comes from PhoneStateListener. From API 31 it comes from a
        // broadcast receiver for ACTION_PHONE_STATE_CHANGED.
        if (Build.VERSION.SDK_INT < 31) {
            x = new yw0(this);
            y.listen(x, PhoneStateListener.LISTEN_CALL_STATE);
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                ov0.k(this, phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            } else {
                registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            }
        }

        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(z,
                    new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } else {
            registerReceiver(z, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        }

    }

    @Override
    public final void onDestroy() {
        if (E != null) {
            stopPlayer();
            E.b.b();
        }

        if (F != null)
            F.abandonAudioFocus(this);

        // x is only assigned in onCreate below API 31. A non-null x therefore means the listener
        // path was taken, and a null x means the receiver was registered. The cleanup must match
        // whichever one was registered.
        if (x != null)
            y.listen(x, PhoneStateListener.LISTEN_NONE);
        else unregisterReceiver(phoneStateReceiver);

        this.f();

        // z is registered on every API level in onCreate, so it is always unregistered here.
        unregisterReceiver(z);

        super.onDestroy();
    }

    @Override
    public final void unbindService(ServiceConnection conn) {
        super.unbindService(conn);

        this.onDestroy();
    }
    public static final int defaultChannelId = 0;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        F = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int result = F.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (!(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED))
            stopSelf();

        // Only a start with no action sets up the channel, the session and playback. A null intent
        // skips both blocks.
        if (intent != null && intent.getAction() == null) {
            //Build the notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                ov0.f();
                NotificationChannel notificationChannel = ov0.c(s, getString(R.string.app_name));

                t0.o(notificationChannel);
                t0.B(notificationChannel);
                if (mNotifyManager != null)
                    mNotifyManager.createNotificationChannel(notificationChannel);
            }
            s = s;

            // The session and its callback are built once. Later starts reuse A, B and C.
            if (A == null) {
                // Get the system media session manager to setup our media transport controls
                A = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
                // Create the media session for the first time
                // Set its callback and set the flags
                B = new mw0(getApplicationContext(), (Object) null);
                C = ((gw0) ((mw0) B.y).x).a();

                mw0 b = B;
                ((gx0) b.x).b();
                Iterator iterator = ((ArrayList) b.z).iterator();
                if (iterator.hasNext()) {
                    u.x(iterator.next());
                    throw null;
                }
                ((gx0) B.x).a(6);
                B.A(new cx0(1, this), null);
            }

            // H is filled only when empty. A secondary URL chosen earlier is kept across plain
            // start commands.
            if ((H.isEmpty()))
                H = cq.b.radios.get(0).url_stream_audio;

            this.startPlayer();
        }

        // Commands need A, which is set only by an earlier start with no action. A command
        // arriving first is ignored.
        if (A != null && intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                case "ACTION_PAUSE":
                    C.a();
                    break;
                case "ACTION_PLAY":
                    C.b();
                    break;
                case "ACTION_NEXT":
                    C.c();
                    break;
                case "ACTION_PREVIOUS":
                    C.d();
                    break;
                case "ACTION_STOP":
                    C.e();
                    // Clearing K stops a later AUDIOFOCUS_GAIN from restarting playback, because
                    // that branch requires K to be true.
                    K = false;
                    if (N != null) {
                        ((MainActivity) N).shutdownPlayer();
                    }
                    f();
                    break;
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
