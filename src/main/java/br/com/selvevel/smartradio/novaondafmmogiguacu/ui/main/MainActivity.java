/*
 * Main player screen. It starts and binds MediaPlayerService through the application object,
 * reflects the shared service's state on a play/pause button and a now-playing text, and plays a
 * raw video resource in a VideoView. The service instance lives in the static AppState.service
 * field: onStart attaches this activity to it, and shutdownPlayer detaches it and clears the
 * field. Destroying the activity releases the video player, then stops and unbinds the service.
 * Back while audio plays only sends the task to the background, so that destruction, and with it
 * the audio shutdown, does not happen.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.AppState;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.MediaBaseService;
import androidx.ScreenCallback;
import androidx.BaseDrawerActivity;
import androidx.ActivityCallbacks;
import androidx.FrameAnimation;
import androidx.ConnectivitySetup;
import androidx.AudioPlayer;

import br.com.selvevel.smartradio.novaondafmmogiguacu.Inicialize;
import br.com.selvevel.smartradio.novaondafmmogiguacu.service.MediaPlayerService;
import br.com.selvevel.smartradio.novaondafmmogiguacu.view.video.VideoView;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends BaseDrawerActivity implements ActivityCallbacks {

    /* ============================================================
       Constant
       ============================================================ */

    public static final int DEFAULT_VALUE = 0;

    /* ============================================================
       Views
       ============================================================ */

    public TextView musicText;
    /**
     * Its mediaPlayer is stopped, reset and released in onDestroy.
     */
    public VideoView videoView;

    /* ============================================================
       Lifecycle
       ============================================================ */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The instance is not stored, so any effect comes from its constructor alone.
        new ConnectivitySetup(this);

        setContentView(br.com.selvevel.smartradio.novaondafmmogiguacu.R.layout.activity_main);

        // drawerLayout, progressBar and playImage are not declared here, so they are fields
        // inherited from BaseDrawerActivity.
        drawerLayout = findViewById(br.com.selvevel.smartradio.novaondafmmogiguacu.R.id.drawer_layout);
        NavigationView navigationView = findViewById(br.com.selvevel.smartradio.novaondafmmogiguacu.R.id.nav_view);
        // Passing this means the activity acts as the navigation item listener through its
        // supertypes.
        navigationView.setNavigationItemSelectedListener(this);

        progressBar = findViewById(br.com.selvevel.smartradio.novaondafmmogiguacu.R.id.progress_bar);
        playImage = findViewById(br.com.selvevel.smartradio.novaondafmmogiguacu.R.id.bt_play);
        musicText = findViewById(br.com.selvevel.smartradio.novaondafmmogiguacu.R.id.textView_music);

        videoView = findViewById(br.com.selvevel.smartradio.novaondafmmogiguacu.R.id.video_view);
        // Uses the same callback type as the service controller below; only the integer argument
        // differs, 1 here and 0 there.
        videoView.loadVideo(br.com.selvevel.smartradio.novaondafmmogiguacu.R.raw.video, new ScreenCallback(this, 1));

        Inicialize app = (Inicialize) getApplicationContext();
        // Set on the application object before the service is started and bound.
        app.serviceController = new ScreenCallback(this, 0);
        iniciarServicoPlayer(app);
    }

    @Override
    public final void onDestroy() {
        try {
            // Any of these calls can throw, for example when mediaPlayer is null or already
            // released. Failures are swallowed so that the service shutdown below still runs.
            videoView.mediaPlayer.stop();
            videoView.mediaPlayer.reset();
            videoView.mediaPlayer.release();
        } catch (Exception e) {
            // ignored
        }
        // finishAndStop calls super.onDestroy itself, which meets the framework's super-call rule;
        // onDestroy must not call super a second time.
        finishAndStop();
    }

    /* ============================================================
       Listener[Play/ Pause]
       ============================================================ */

    @Override
    public final void onStart() {
        // registerListener is where super.onStart is called. Without it, the framework's check
        // that super.onStart ran would fail.
        registerListener();

        MediaBaseService mediaPlayerService = AppState.service;

        boolean isPlaying;

        if (mediaPlayerService != null) {
            AudioPlayer state = mediaPlayerService.player;
            // Playing means the core player reports playback or the service is still preparing.
            // For example, preparing true with the core player idle still gives true, so a
            // buffering stream already shows the pause state.
            isPlaying = state != null && (state.core.isPlaying() || mediaPlayerService.preparing);
        } else {
            isPlaying = false;
        }

        if(isPlaying){
            showPauseState();
        } else{
            showPlayState();
        }

        ImageView emailAnim = findViewById(br.com.selvevel.smartradio.novaondafmmogiguacu.R.id.email_anim);
        if (emailAnim != null) {
            // Each GIF is loaded only if its view exists in the layout; onStop clears it again.
            Glide.with(emailAnim).asGif().load(br.com.selvevel.smartradio.novaondafmmogiguacu.R.drawable.oval_anim).into(emailAnim);
        }

        ImageView promotionAnim = findViewById(br.com.selvevel.smartradio.novaondafmmogiguacu.R.id.promotion_anim);
        if (promotionAnim != null) {
            Glide.with(promotionAnim).asGif().load(br.com.selvevel.smartradio.novaondafmmogiguacu.R.drawable.oval_anim).into(promotionAnim);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        MediaBaseService mediaPlayerService = AppState.service;

        boolean isPlaying;
        if (mediaPlayerService != null) {
            AudioPlayer state = mediaPlayerService.player;
            isPlaying = state != null && (state.core.isPlaying() || mediaPlayerService.preparing);
        } else {
            isPlaying = false;
        }

        if (isPlaying) {
            playImage.setImageResource(br.com.selvevel.smartradio.novaondafmmogiguacu.R.drawable.bt_play);
        } else {
            playImage.setImageResource(br.com.selvevel.smartradio.novaondafmmogiguacu.R.drawable.bt_pause);
        }

        ImageView emailAnim = findViewById(br.com.selvevel.smartradio.novaondafmmogiguacu.R.id.email_anim);
        // Unlike onStart, there is no null check here, so email_anim and promotion_anim must exist
        // in activity_main or onStop throws.
        emailAnim.setImageDrawable(null);

        ImageView promotionAnim = findViewById(br.com.selvevel.smartradio.novaondafmmogiguacu.R.id.promotion_anim);
        promotionAnim.setImageDrawable(null);
    }

    /* ============================================================
       MediaPlayer / Service
       ============================================================ */

    /**
     * Registra listeners do player (MediaPlayer)
     */
    public final void registerListener() {
        super.onStart();

        // If the service has not been set in AppState yet, nothing is attached on this start.
        if (AppState.service != null) {
            AppState.service.setActivity(this);
        }
    }

    /**
     * Inicializa o serviço do player
     *
     * @param app Inicialize
     */
    private void iniciarServicoPlayer(Inicialize app) {
        Intent serviceIntent = new Intent(app.getApplicationContext(), MediaPlayerService.class);
        // Starting the service before binding keeps it running after the binding goes away, until
        // stopSelf or stopService is called.
        app.startService(serviceIntent);
        // The application object acts as the ServiceConnection, so the binding is tied to the
        // application, not to this activity, and shutdownPlayer must unbind with that same object.
        app.bindService(serviceIntent, app, Context.BIND_AUTO_CREATE);
    }

    /**
     * Finaliza/encerra o serviço do player
     */
    public final void shutdownPlayer() {
        Inicialize app = (Inicialize) getApplicationContext();
        try {
            if (AppState.service != null) {
                // Stop first, then detach the activity, then clear the shared field, so that later
                // onStart and onBackPressed calls see no service.
                AppState.service.stopSelf();
                AppState.service.setActivity(null);
                AppState.service = null;
            }

            Intent serviceIntent = new Intent(app.getApplicationContext(), MediaPlayerService.class);
            app.stopService(serviceIntent);
            // unbindService throws if the application is not bound; the catch below absorbs that,
            // along with any other failure.
            app.unbindService(app);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the shutdown steps threw.
        finish();
    }

    /* ============================================================
       UI [Play/ Pause]
       ============================================================ */

    public final void showPauseState() {
        FrameAnimation.start(playImage, br.com.selvevel.smartradio.novaondafmmogiguacu.R.drawable.bt_pause_anim,
                br.com.selvevel.smartradio.novaondafmmogiguacu.R.drawable.bt_pause);
        // Both state methods hide the progress bar once the button animation has started.
        progressBar.setVisibility(View.GONE);
    }

    public final void showPlayState() {
        FrameAnimation.start(playImage, br.com.selvevel.smartradio.novaondafmmogiguacu.R.drawable.bt_play_anim,
                br.com.selvevel.smartradio.novaondafmmogiguacu.R.drawable.bt_play);
        progressBar.setVisibility(View.GONE);
    }

    public final void setNowPlaying(String artist, String songName) {
        // The artist and the separator go inside a coloured font tag, and the song name follows as
        // plain text. For artist A and song B, the result is a coloured "A - " followed by "B".
        // Both values are inserted as HTML without escaping.
        musicText.setText(Html.fromHtml("<font color='#FD6B01'>" + artist + " - </font>" + songName));
        // A TextView set to marquee ellipsizing scrolls only while it is selected.
        musicText.setSelected(true);
    }

    /* ============================================================
       System
       ============================================================ */

    public final void finishAndStop() {
        super.onDestroy();

        shutdownPlayer();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 rebuilds the activity; any other code or
        // result is ignored.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                recreate();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Priority order: close an open drawer first; otherwise, if the service is playing, keep
        // the activity alive in the background; otherwise use default back. Default back finishes
        // the activity, and onDestroy then stops the player.
        boolean drawerHandled = false;
        if (drawerLayout != null) {
            View drawerView = drawerLayout.findViewById(br.com.selvevel.smartradio.novaondafmmogiguacu.R.id.nav_view);
            if (drawerView != null && drawerLayout.isDrawerOpen(drawerView)) {
                drawerLayout.closeDrawers();
                drawerHandled = true;
            }
        }

        if (!drawerHandled) {
            MediaBaseService service = AppState.service;
            boolean handled = false;
            if (service != null && service.isPlaying()) {
                // Moves the whole task back without finishing, so onDestroy and shutdownPlayer do
                // not run and the audio keeps playing.
                moveTaskToBack(true);
                handled = true;
            }
            if (!handled) {
                super.onBackPressed();
            }
        }
    }
}
