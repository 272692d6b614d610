/*
 * Runs the splash screen: a muted, looping raw video plays in VideoView while SplashStep tasks
 * drive the loading image. onStart posts step 1 on the image at once and step 2 on a main-looper
 * handler after 3000 ms. onStop posts step 0 and clears the handler, so a step 2 that is still
 * waiting never runs after the screen stops. onDestroy stops, resets and releases the player that
 * loadVideo created.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.splash;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.SplashVideoErrorListener;
import androidx.SplashStep;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.view.video.VideoView;

public class SplashActivity extends AppCompatActivity {
	
	public static final int INITIAL_STATE = 0;
	public ImageView loadingImage;
	public AnimationDrawable loadingAnimation;
	public Handler handler;
	public VideoView videoView;

	@Override public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		videoView = findViewById(R.id.video_view);
		videoView.loadVideo(R.raw.video_splash, new SplashVideoErrorListener(2, this));
		loadingImage = findViewById(R.id.img_loading);
		loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
		handler = new Handler(getMainLooper());
		
	}

	@Override public final void onStart() {
		super.onStart();
		loadingImage.post(new SplashStep(this, 1));
        handler.postDelayed(new SplashStep(this, 2), 3000);
	}

	@Override public final void onDestroy() {
		try {
			// If stop or reset throws, the calls after it are skipped, yet super.onDestroy still
			// runs.
			videoView.mediaPlayer.stop();
			videoView.mediaPlayer.reset();
			videoView.mediaPlayer.release();
		} catch (Exception e) {
			// errors while releasing the player are ignored
		}
		super.onDestroy();
	}

	@Override public final void onStop() {
		super.onStop();
		loadingImage.post(new SplashStep(this, 0));
		// Only the handler queue is cleared; step 0, posted through the image view, is not removed
		// by this.
		handler.removeCallbacksAndMessages(null);
	}
	
	@Override public final void finish() {
		// Zero for both animations finishes without a window transition.
		overridePendingTransition(0, 0);
		super.finish();
	}
	
}
