/*
 * Shows a video stream full screen in a SimpleVideoView and serves as its callback, which the view
 * casts back to reach the error text view. onCreate keeps the screen on and reads the first
 * radio's stream address. It sets up the view's listeners and screen on/off receiver once, then
 * shows the controls, pauses the radio service and starts playback. Back press stops the view,
 * which unregisters the receiver and cancels its timer, and returns RESULT_OK; onDestroy tears
 * down what is left. Immersive full screen is applied whenever the window gains focus.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.AppState;
import androidx.VideoCallback;
import androidx.DefaultVideoControls;
import androidx.ScreenReceiver;
import androidx.VideoControls;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.view.video.SimpleVideoView;

import java.util.Timer;

public class VideoActivity extends AppCompatActivity implements VideoCallback {

    public TextView errorView;
    public SimpleVideoView video;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video);
    	errorView = findViewById(R.id.textViewError);
    	video = findViewById(R.id.simpleVideoView);
        video.setCallback(this);
        // Only the first entry of radios is used; an empty list throws here.
        String streamUrl = AppState.config.radios.get(0).url_stream_video;
        // one-time setup of listeners, screen on/off receiver and stream address
        if (video.receiver == null) {
            video.setOnPreparedListener(video);
            video.setOnErrorListener(video);
            video.setOnCompletionListener(video);
            video.receiver = new ScreenReceiver(1, video);
            video.screenFilter = new IntentFilter();
            video.screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            video.screenFilter.addAction(Intent.ACTION_SCREEN_ON);
            video.videoUri = Uri.parse(streamUrl);
        }
        VideoControls controls = video.videoControls;
        if (controls != null) {
            ((DefaultVideoControls) controls).show();
        }
        AppState.service.pauseForVideo();
        video.start();
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Any exception during teardown is logged by the outer catch, and the steps after it are
        // skipped.
        try {
            // The timer holds the repeating task scheduled by start(); cancel stops further runs,
            // purge drops it from the queue, and null marks it gone.
            Timer timer = video.refreshTimer;
            if (timer != null) {
                timer.cancel();
                video.refreshTimer.purge();
                video.refreshTimer = null;
            }
            try {
                video.getContext().unregisterReceiver(video.receiver);
            } catch (IllegalArgumentException e) {
                // back (video.stop()) has unregistered it already
            }
            video.stopPlayer(true);
            video.setVideoURI(null);
            video.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public final void onStop() {
        super.onStop();
    }

    @Override public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = getWindow().getDecorView();
        if (hasFocus) {
            // Flags are applied only in the focus-gain branch, so they are set again each time
            // focus returns.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE         |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN     |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION       |
                    View.SYSTEM_UI_FLAG_FULLSCREEN            |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override public final void onBackPressed() {
        video.stop();
        // The result is set before super.onBackPressed finishes the activity, so it is the one
        // delivered.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
