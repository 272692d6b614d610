/*
 * Runs radio streaming as a foreground service. onStartCommand requests audio focus, creates the
 * notification channel and media session on a plain start, picks the stream URL and calls
 * startPlayer. startPlayer builds a fresh AudioPlayer that reports back to this service through
 * onPrepared, onCompletion and onError. onPrepared starts playback, posts the playing notification
 * and schedules a repeating MetadataOrCacheTask; onError and onCompletion retry once from the
 * primary URL on the secondary one. Pause, stop and audio-focus changes go through pausePlayer or
 * stopPlayer, which rebuild the notification with updateNotification and then rewrite its text in
 * showPausedState.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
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

import androidx.ServiceBinder;
import androidx.AppState;
import androidx.SessionCallback;
import androidx.SessionController;
import androidx.SessionImpl;
import androidx.mw0;
import androidx.MediaBaseService;
import androidx.FrameAnimation;
import androidx.Util;
import androidx.ErrorListener;
import androidx.PlayerCore;
import androidx.CompletionListener;
import androidx.PlayerReceiver;
import androidx.CallStateListener;
import androidx.PreparedListener;
import androidx.AudioPlayer;
import androidx.MetadataOrCacheTask;
import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.service.base.Playback;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;

public class MediaPlayerService extends MediaBaseService implements ErrorListener, PreparedListener, CompletionListener {
    /**
     * Created with the service and handed out unchanged by onBind for every bind.
     */
    public final ServiceBinder binder = new ServiceBinder(this);
    /**
     * Replaced in onPrepared and resumePlayer, and cancelled in showPausedState, so the metadata
     * task only repeats while playback is considered active.
     */
    public Timer progressTimer;
    public Handler mainHandler;
    /**
     * Built with argument 0 and registered in onCreate only from API 31 up; onDestroy unregisters
     * it only when phoneListener is null, which marks that same branch.
     */
    public final PlayerReceiver phoneStateReceiver = new PlayerReceiver(this, 0);

    @Override
    public final void onError(Exception error) {
        // Playback error: try the secondary stream, otherwise go back to the primary one and alert
        this.stopPlayer();
        // Only a failure on the primary URL moves streamUrl to the secondary and retries. A failure while
        // on the secondary resets streamUrl to the primary and stops there, so the two URLs never
        // alternate in a loop.
        if(streamUrl.equals(AppState.config.radios.get(0).url_stream_audio)) {
            // Example: a failure while streamUrl equals url_stream_audio sets it to
            // url_stream_audio_secondary and calls startPlayer; a second failure lands in the else
            // branch below.
            streamUrl = AppState.config.radios.get(0).url_stream_audio_secondary;
            this.startPlayer();
        } else {
            streamUrl = AppState.config.radios.get(0).url_stream_audio;
            // stopPlayer above has just reposted a paused notification through updateNotification,
            // so it is removed here when no retry is left.
            this.removeNotification();
            String msg = getString(R.string.alert_audio);
            // The previous toast is cancelled so repeated failures replace the message instead of
            // queueing several.
            if (toast != null)
                toast.cancel();
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.show();
            if (activity != null)
                ((MainActivity) activity).getClass();
            error.printStackTrace();
        }
    }

    @Override
    public final void onCompletion() {
        // Same stream fallback as on error, but stops the service instead of alerting
        this.stopPlayer();
        // Same rule as onError(): one retry on the secondary, then streamUrl returns to the primary so the next
        // start begins from it.
        if (streamUrl.equals(AppState.config.radios.get(0).url_stream_audio)) {
            streamUrl = AppState.config.radios.get(0).url_stream_audio_secondary;
            this.startPlayer();
        } else {
            streamUrl = AppState.config.radios.get(0).url_stream_audio;
            // stopSelf ends the service, so onDestroy then releases the player, audio focus and
            // receivers.
            stopSelf();
        }
    }

    @Override
    public final void onPrepared() {
        // The guard keeps a second prepared callback from starting a stream that is already
        // playing.
        if (player != null && !isPlaying()) {
            player.core.start();
            // started is the flag AUDIOFOCUS_GAIN checks before restarting, and preparing is
            // cleared because the stream is now live.
            started = true;
            preparing = false;
            if (activity != null) {
                ((MainActivity) activity).showPauseState();
            }
            sessionManager.getClass();
            updateNotification(Playback.PLAYING);
            // Cancelling any earlier timer leaves just one repeating metadata task per prepared
            // stream.
            if (progressTimer != null)
                progressTimer.cancel();
            progressTimer = new Timer();
            // First run after 1000 ms, then every 12000 ms (1000L * 12).
            progressTimer.schedule(new MetadataOrCacheTask(0, this), 1000, 1000L * 12);
        }
    }

    public final void showPausedState() {
        // Now-playing fields are emptied so nothing left over from the stopped stream remains in
        // them.
        currentArtist = "";
        currentTitle = "";
        if (progressTimer != null) {
            progressTimer.cancel();
            // purge drops the cancelled task from the timer queue after cancel stops further runs.
            progressTimer.purge();
        }
        String pausedText;
        String title;
        if (sessionManager == null) {
            getString(R.string.string_paused);
            getString(R.string.app_name);
            throw null;
        }
        pausedText = getString(R.string.string_paused);
        title = getString(R.string.app_name);
        // This edits notificationBuilder, so callers run updateNotification first; pausePlayer and
        // stopPlayer both do.
        updateNotificationText(pausedText, title);
        if (activity != null) {
            String actionBarTitle;
            // When AppState.connected is false, the activity shows the internet alert text with no title instead
            // of the paused text.
            if (!AppState.connected) {
                actionBarTitle = getString(R.string.alert_internet_desc);
                ((MainActivity) activity).setNowPlaying(actionBarTitle, null);
            } else {
                pausedText = getString(R.string.string_paused);
                title = getString(R.string.app_name);
                ((MainActivity) activity).setNowPlaying(pausedText, title);
            }
        }
    }

    public final void updateNotification(Playback playbackStatus) {
        // A new builder is made on each call and kept in notificationBuilder. channelId must name
        // the channel that onStartCommand creates on API 26 and above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setShowWhen(false);
        builder.setCategory("service");
        builder.setSound(null);
        MediaStyle mediaStyle = new MediaStyle();
        // Attaching the session token ties the media-style notification to the media session held
        // in session.
        mediaStyle.setMediaSession(MediaSessionCompat.Token.fromToken(((SessionImpl) session.x).token()));
        // The cancel button, the delete intent and the close action all use actionIntent(4).
        mediaStyle.setCancelButtonIntent(actionIntent(4));
        // Indexes 0 and 1 refer to the play/pause and close actions added further down, in that
        // order.
        mediaStyle.setShowActionsInCompactView(0, 1);
        builder.setStyle(mediaStyle);
        builder.setDeleteIntent(actionIntent(4));
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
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
                double scale = Math.min((double) maxWidth / Math.max(1, icon.getWidth()),
                        (double) maxHeight / Math.max(1, icon.getHeight()));
                icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(icon.getWidth() * scale),
                        (int) Math.ceil(icon.getHeight() * scale), true);
            }
        }
        builder.setLargeIcon(icon);
        notificationBuilder = builder;

        String actionTitle;
        PendingIntent playPauseAction;
        int actionIcon;
        // While PLAYING the action shows the pause icon and fires actionIntent(1); any other
        // status shows the play icon and fires actionIntent(0).
        if (playbackStatus == Playback.PLAYING) {
            actionTitle = getString(R.string.string_playing);
            playPauseAction = actionIntent( 1);
            actionIcon = android.R.drawable.ic_media_pause;
        } else {
            actionTitle = getString(R.string.string_paused);
            playPauseAction = actionIntent(0);
            actionIcon = android.R.drawable.ic_media_play;
        }

        PendingIntent closeAction = actionIntent(4);

        // Tapping the notification opens MainActivity. FLAG_IMMUTABLE is required for
        // PendingIntents when targeting API 31 and above.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationBuilder.setContentText(actionTitle);
        // The title always comes from the first configured radio.
        notificationBuilder.setContentTitle(AppState.config.radios.get(0).name);
        // notificationBuilder was replaced by a fresh builder above, so this list holds only these two actions, in
        // this order.
        notificationBuilder.mActions.add(new NotificationCompat.Action(actionIcon, getString(R.string.string_play), playPauseAction));
        notificationBuilder.mActions.add(new NotificationCompat.Action(android.R.drawable.ic_delete, getString(R.string.string_close), closeAction));
        Notification notification = notificationBuilder.build();
        // From API 29 the media-playback foreground type is passed. The fixed id 101 makes each
        // call replace the same notification rather than add a new one.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground( 101, notification);
        }
    }

    /**
     * Edits the builder left in notificationBuilder by updateNotification, so that method must have run first. With
     * notificationBuilder null, getClass() throws a NullPointerException.
     */
    public final void updateNotificationText(String text, String title) {
        NotificationCompat.Builder textBuilder = notificationBuilder;
        textBuilder.getClass();
        textBuilder.setContentText(text);
        NotificationCompat.Builder titleBuilder = notificationBuilder;
        titleBuilder.getClass();
        titleBuilder.setContentTitle(title);
        // Posting again under id 101 replaces the notification that updateNotification posted.
        Notification notification = notificationBuilder.build();
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground( 101, notification);
        }
    }

    public final void startPlayer() {
        // The old player is released before it is replaced, so only one AudioPlayer holds playback
        // resources.
        if (player != null)
            player.core.release();
        player = new AudioPlayer(getApplicationContext());
        PlayerCore core = player.listeners;
        // Registering this service as all three listeners routes the player's events to
        // onPrepared, onCompletion and onError in this class.
        core.preparedListener = this;
        core.completionListener = this;
        core.errorListener = this;
        player.core.stop();
        player.core.setSurface(null);
        player.duration = -1L;
        player.core.setMusicAttributes();

        if (activity != null) {
            // The activity switches to its loading look, with the progress bar visible, until
            // onPrepared or a pause or stop updates it.
            FrameAnimation.stop(((MainActivity) activity).playImage, R.drawable.bt_pause);
            ((MainActivity) activity).progressBar.setVisibility(View.VISIBLE);
        }

        // preparing stays true until onPrepared, pausePlayer or stopPlayer clears it.
        preparing = true;
        // The player is reset before a data source is set so setDataSource runs on a cleared
        // player.
        player.core.reset();
        // streamUrl must hold a URL here. onStartCommand fills it from the first radio when it is empty.
        Uri mainUri = Uri.parse(streamUrl);
        AudioPlayer mainMediaSource = player;
        mainMediaSource.core.setDataSource(mainUri);
        mainMediaSource.duration = -1L;
        // Playback does not start here; onPrepared calls start once preparation completes.
        player.core.prepare();
    }

    public final void pausePlayer() {
        if (this.player == null) {
            return;
        }
        // Unlike stopPlayer, started is left as it is, so a later AUDIOFOCUS_GAIN may call
        // startPlayer again.
        player.core.pause();
        preparing = false;
        if (activity != null) {
            ((MainActivity) activity).showPlayState();
        }
        sessionManager.getClass();
        updateNotification(Playback.PAUSED);
        // showPausedState runs after updateNotification(PAUSED), so its paused text and app name
        // overwrite the text that method just set.
        showPausedState();
    }

    public final void resumePlayer() {
        if (this.player == null) {
            return;
        }
        if (isPlaying()) {
            return;
        }
        // Resuming does not continue the paused player; the core is released and startPlayer opens
        // the stream again with a new AudioPlayer.
        player.core.release();
        this.startPlayer();
        preparing = false;
        started = true;
        if (activity != null) {
            ((MainActivity) activity).showPauseState();
        }
        sessionManager.getClass();
        // The notification and activity are switched to the playing state right away, before
        // onPrepared reports the new stream ready.
        updateNotification(Playback.PLAYING);
        progressTimer = new Timer();
        progressTimer.schedule(new MetadataOrCacheTask(0, this), 1000, 1000L * 12);
    }

    public final void stopPlayer() {
        if (this.player == null) {
            return;
        }
        player.core.stop();
        // Clearing started blocks the restart in onAudioFocusChange, which is what separates a
        // stop from a pause.
        started = false;
        preparing = false;
        if (activity != null) {
            ((MainActivity) activity).showPlayState();
        }
        sessionManager.getClass();
        updateNotification(Playback.PAUSED);
        showPausedState();
    }

    @Override
    public final void onAudioFocusChange(int focusState) {
        switch (focusState) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (player != null) {
                    // Full volume is restored after an earlier duck to 0.1.
                    player.core.setVolume(1.0F, 1.0F);

                    // Restarts only when started is set and G is not. After ACTION_STOP, started is false and
                    // focus gain does nothing.
                    if (!G && started && !isPlaying()) {
                        this.startPlayer();
                    }
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // Permanent or transient loss pauses without clearing started, so regaining focus
                // can restart the stream.
                if (isPlaying()) {
                    pausePlayer();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (isPlaying()) {
                    // Ducking lowers both channels to 10% while another app briefly holds focus.
                    player.core.setVolume(0.1F, 0.1F);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (isPlaying()) {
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
        // The handler is bound to the main looper, so anything posted to it runs on the UI thread.
        this.mainHandler = new Handler(getMainLooper());

        noisyReceiver = new PlayerReceiver(this, 1);

        // telephony is kept in a field because onDestroy uses it to unregister the call listener.
        telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // Below API 31 call state comes from a PhoneStateListener; from API 31 a receiver for
        // ACTION_PHONE_STATE_CHANGED is used. On API 33 and above that receiver is registered as
        // not exported.
        if (Build.VERSION.SDK_INT < 31) {
            phoneListener = new CallStateListener(this);
            telephony.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            }
        }

        // ACTION_AUDIO_BECOMING_NOISY is broadcast when audio output is about to move to the
        // speaker, for example when headphones are unplugged; noisyReceiver, built with argument
        // 1, receives it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(noisyReceiver,
                    new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } else {
            registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        }

    }

    @Override
    public final void onDestroy() {
        if (player != null) {
            // Stopping first updates the activity and notification to paused before the core is
            // released.
            stopPlayer();
            player.core.release();
        }

        if (audioManager != null)
            audioManager.abandonAudioFocus(this);

        // phoneListener is only assigned in onCreate below API 31. A non-null phoneListener therefore means the listener
        // path was taken, and a null phoneListener means the receiver was registered. The cleanup must match
        // whichever one was registered.
        if (phoneListener != null)
            telephony.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        else unregisterReceiver(phoneStateReceiver);

        this.removeNotification();

        // noisyReceiver is registered on every API level in onCreate, so it is always unregistered here.
        unregisterReceiver(noisyReceiver);

        super.onDestroy();
    }

    @Override
    public final void unbindService(ServiceConnection conn) {
        super.unbindService(conn);

        // Unbinding also runs the same cleanup as onDestroy straight away.
        this.onDestroy();
    }
    public static final int defaultChannelId = 0;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested on every start command, including those that carry an action.
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // stopSelf only asks the service to stop; the rest of this call still runs.
        if (!(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED))
            stopSelf();

        if (intent != null && intent.getAction() == null) {
            //Build the notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Low importance with sound and vibration turned off keeps the frequent
                // notification rebuilds silent.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);

                notificationChannel.setSound(null, null);
                notificationChannel.enableVibration(false);
                if (notificationManager != null)
                    notificationManager.createNotificationChannel(notificationChannel);
            }

            // The session and its callback are built once. Later starts reuse sessionManager, session and controls.
            if (sessionManager == null) {
                // Get the system media session manager to setup our media transport controls
                sessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
                // Create the media session for the first time
                // Set its callback and set the flags
                session = new mw0(getApplicationContext(), null);
                // controls is the object the action switch below calls for pause, play, skip and
                // stop.
                controls = ((SessionController) ((mw0) session.y).x).controls();

                mw0 b = session;
                ((SessionImpl) b.x).activate();
                Iterator iterator = ((ArrayList) b.z).iterator();
                if (iterator.hasNext()) {
                    Util.unexpected(iterator.next());
                    throw null;
                }
                ((SessionImpl) session.x).setFlags(6);
                // The callback is built with this service and attached once, together with the
                // session.
                session.setCallback(new SessionCallback(1, this), null);
            }

            // streamUrl is filled only when empty. A secondary URL chosen earlier is kept across plain
            // start commands.
            if ((streamUrl.isEmpty()))
                streamUrl = AppState.config.radios.get(0).url_stream_audio;

            this.startPlayer();
        }

        // Commands need sessionManager, which is set only by an earlier start with no action. A command
        // arriving first is ignored.
        if (sessionManager != null && intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            // Any other action string matches no case and does nothing here.
            switch (action) {
                case "ACTION_PAUSE":
                    controls.pause();
                    break;
                case "ACTION_PLAY":
                    controls.play();
                    break;
                case "ACTION_NEXT":
                    controls.skipToNext();
                    break;
                case "ACTION_PREVIOUS":
                    controls.skipToPrevious();
                    break;
                case "ACTION_STOP":
                    // Besides the transport stop, the activity is told to shut its player down and
                    // the foreground notification is removed.
                    controls.stop();
                    // Clearing started stops a later AUDIOFOCUS_GAIN from restarting playback, because
                    // that branch requires started to be true.
                    started = false;
                    if (activity != null) {
                        ((MainActivity) activity).shutdownPlayer();
                    }
                    removeNotification();
                    break;
            }
        }

        // The superclass result decides how the system treats this service after a start command.
        return super.onStartCommand(intent, flags, startId);
    }
}
