package br.com.selvevel.smartradio.novaondafmmogiguacu.view.video;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;

import androidx.cq;
import androidx.o21;
import androidx.ov0;
import androidx.oy1;
import androidx.rz1;
import androidx.sy1;
import androidx.t3;
import androidx.tk1;
import androidx.u41;
import androidx.u6;
import androidx.uz1;
import androidx.w41;
import androidx.x3;
import androidx.z41;
import androidx.MetadataOrCacheTask;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.video.VideoActivity;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * Video view that listens for screen on/off, reloads its stream every 30 minutes, retries failed
 * loads and holds audio focus while playing.
 */
public class SimpleVideoView extends uz1 implements z41, w41, u41 {

    public static final int INITIAL_STATE = 0;
    public IntentFilter screenFilter;
    public u6 receiver;
    public oy1 callback;
    public Uri videoUri;
    public int attempts;
    public Timer refreshTimer;

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attempts = 0;
    }

    public void setCallback(oy1 callback) {
        this.callback = callback;
    }

    @Override public final void i() {

        // API 33 and later go through ov0.j, and older versions use the plain registration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ov0.j(getContext(), receiver, screenFilter);
        } else {
            getContext().registerReceiver(receiver, screenFilter);
        }

        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        // The first run comes after 30 minutes and each repeat 30 minutes later, both 1,800,000
        // ms.
        refreshTimer.scheduleAtFixedRate(new MetadataOrCacheTask(1, this),
                TimeUnit.MINUTES.toMillis(30),
                TimeUnit.MINUTES.toMillis(30));

        j(true);
        setVideoURI(null);
        setVideoURI(videoUri);
        // The callback must be a VideoActivity, or this cast throws.
        VideoActivity activity = (VideoActivity) callback;
        cq.a.n();
        activity.errorView.setVisibility(GONE);
        activity.errorView.setText(null);
        ((sy1) s).d();

        // playback starts only once audio focus is held or granted
        rz1 focusHelper = B;
        uz1 owner = focusHelper.z;
        boolean canPlay;
        // Focus is requested only when owner.J is set and y is not already 1. Otherwise playback
        // starts at once.
        if (owner.J && focusHelper.y != 1) {
            AudioManager audioManager = owner.A;
            if (audioManager != null) {
                if (audioManager.requestAudioFocus(focusHelper, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    focusHelper.y = 1;
                    canPlay = true;
                } else {
                    // On refusal, s is set and playback does not start. A missing AudioManager
                    // also leaves it stopped.
                    focusHelper.s = true;
                    canPlay = false;
                }
            } else {
                canPlay = false;
            }
        } else {
            canPlay = true;
        }

        if (canPlay) {
            z.start();
            setKeepScreenOn(true);
            if (s != null) {
                ((sy1) s).l(true);
            }
        }
    }

    @Override public final void e() {
        f(false);
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        ((sy1) s).d();
        try {
            // Unregistering a receiver that is not registered throws, and the catch keeps e() from
            // failing for that case.
            getContext().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public final void a(Exception e) {
        // retry up to three times before reporting the failure
        if (attempts < 3) {
            attempts++;
            new tk1(this).start();
        } else {
            String message = getContext().getString(R.string.string_attempts);
            VideoActivity activity = (VideoActivity) callback;
            activity.errorView.setVisibility(VISIBLE);
            activity.errorView.setText(message);
            attempts = 0;
            x3 builder = new x3(getContext());
            builder.m(R.string.alert_ops);
            ((t3) builder.x).m = false;
            builder.j(R.string.alert_video);
            builder.k(new o21(4));
            builder.g().show();
        }
    }

    @Override public final void c() {
        // Resetting here gives a later failure its full three retries.
        attempts = 0;
        VideoActivity activity = (VideoActivity) callback;
        cq.a.n();
        activity.errorView.setVisibility(GONE);
        activity.errorView.setText(null);
    }

}
