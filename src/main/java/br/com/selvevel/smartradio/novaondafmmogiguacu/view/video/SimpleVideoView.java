/*
 * Plays a network video from videoUri and handles its own prepared, completion and error events.
 * start() registers the screen on/off receiver, restarts a 30-minute repeating task, reloads the
 * source, clears the error text, shows the controls and begins playback once audio focus allows.
 * stop() halts playback, cancels the timer and unregisters the receiver. onError retries through
 * VideoRetry up to three times, then shows the error text and a dialog, and onPrepared resets that
 * count. Before start(), callback must be a VideoActivity and receiver, screenFilter and videoUri
 * must be set, as VideoActivity.onCreate does.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.view.video;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;

import androidx.AppState;
import androidx.DismissListener;
import androidx.VideoCallback;
import androidx.AudioFocusHelper;
import androidx.DefaultVideoControls;
import androidx.VideoRetry;
import androidx.ErrorListener;
import androidx.ScreenReceiver;
import androidx.BaseVideoView;
import androidx.CompletionListener;
import androidx.DialogBuilder;
import androidx.PreparedListener;
import androidx.MetadataOrCacheTask;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.video.VideoActivity;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class SimpleVideoView extends BaseVideoView implements PreparedListener, CompletionListener, ErrorListener {

    public static final int INITIAL_STATE = 0;
    public IntentFilter screenFilter;
    public ScreenReceiver receiver;
    public VideoCallback callback;
    public Uri videoUri;
    /**
     * Number of retries since the last successful prepare or the last reported failure.
     */
    public int attempts;
    public Timer refreshTimer;

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attempts = 0;
    }

    public void setCallback(VideoCallback callback) {
        this.callback = callback;
    }

    @Override public final void start() {

        // API 33 and later pass the exported flag, and older versions use the plain registration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(receiver, screenFilter, Context.RECEIVER_EXPORTED);
        } else {
            getContext().registerReceiver(receiver, screenFilter);
        }

        // A cancelled Timer cannot schedule again, so the old one is cancelled and a new one made,
        // leaving one repeating task per view.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        // The first run comes 30 minutes after start, then one every 30 minutes: 1,800,000 ms
        // each.
        refreshTimer.scheduleAtFixedRate(new MetadataOrCacheTask(1, this),
                TimeUnit.MINUTES.toMillis(30),
                TimeUnit.MINUTES.toMillis(30));

        stopPlayer(true);
        setVideoURI(null);
        setVideoURI(videoUri);
        // The callback is cast to VideoActivity to reach its error view; any other callback type
        // throws ClassCastException here.
        VideoActivity activity = (VideoActivity) callback;
        AppState.service.pauseForVideo();
        activity.errorView.setVisibility(GONE);
        activity.errorView.setText(null);
        ((DefaultVideoControls) videoControls).show();

        // playback starts only once audio focus is held or granted
        AudioFocusHelper focusHelper = audioFocus;
        BaseVideoView owner = focusHelper.view;
        boolean canPlay;
        // Focus is requested only when owner.handleAudioFocus is set and focusState is not already 1. Otherwise playback
        // starts at once.
        if (owner.handleAudioFocus && focusHelper.focusState != AudioManager.AUDIOFOCUS_GAIN) {
            AudioManager audioManager = owner.audioManager;
            if (audioManager != null) {
                if (audioManager.requestAudioFocus(focusHelper, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // Recording the gain lets the next start() skip the request.
                    focusHelper.focusState = AudioManager.AUDIOFOCUS_GAIN;
                    canPlay = true;
                } else {
                    // On refusal, resumeOnGain is set and playback does not start. A missing AudioManager
                    // also leaves it stopped.
                    focusHelper.resumeOnGain = true;
                    canPlay = false;
                }
            } else {
                canPlay = false;
            }
        } else {
            canPlay = true;
        }

        // When canPlay is false, the receiver and timer stay active though nothing plays.
        if (canPlay) {
            playback.start();
            setKeepScreenOn(true);
            if (videoControls != null) {
                ((DefaultVideoControls) videoControls).setPlaying(true);
            }
        }
    }

    @Override public final void stop() {
        stopPlayback(false);
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        ((DefaultVideoControls) videoControls).show();
        try {
            // Unregistering a receiver that is not registered throws, and the catch keeps stop() from
            // failing for that case.
            getContext().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public final void onError(Exception e) {
        // retry up to three times before reporting the failure
        if (attempts < 3) {
            attempts++;
            new VideoRetry(this).start();
        } else {
            String message = getContext().getString(R.string.string_attempts);
            VideoActivity activity = (VideoActivity) callback;
            activity.errorView.setVisibility(VISIBLE);
            activity.errorView.setText(message);
            attempts = 0;
            DialogBuilder builder = new DialogBuilder(getContext());
            builder.setTitle(R.string.alert_ops);
            // Not cancelable, so the dialog closes only through its positive button.
            builder.params.cancelable = false;
            builder.setMessage(R.string.alert_video);
            builder.setPositiveButton(new DismissListener(4));
            builder.create().show();
        }
    }

    @Override public final void onPrepared() {
        // Resetting here makes the limit of three apply to failures in a row, not in total.
        attempts = 0;
        VideoActivity activity = (VideoActivity) callback;
        AppState.service.pauseForVideo();
        activity.errorView.setVisibility(GONE);
        activity.errorView.setText(null);
    }

}
