/*
 * Drives the radio app under Robolectric from the splash screen to the live video screen, then
 * checks how that screen plays, retries after failures and stops. open() fakes the device's media
 * through a ShadowMediaPlayer info provider that reads the videoUp field. It then walks the
 * splash, the main screen and the radio service in order, and leaves the video activity, its
 * controller and its SimpleVideoView in fields for the tests. Tests flip videoUp between loads to
 * make the live stream fail or succeed, and read players to count the players created. await() and
 * cancelled() are the polling and timer probes all tests share.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.MetadataOrCacheTask;
import androidx.appcompat.app.AlertDialog;
import androidx.AppState;

import br.com.selvevel.smartradio.novaondafmmogiguacu.service.MediaPlayerService;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.splash.SplashActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.video.VideoActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.view.video.SimpleVideoView;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read by the media info provider at every load, so a change affects the next stream loaded
     * and not a player that is already prepared.
     */
    boolean videoUp = true;
    int players;
    MediaPlayerService radio;
    ActivityController<VideoActivity> screen;
    VideoActivity video;
    SimpleVideoView view;

    /** From the splash to the main screen with the radio service bound and playing, then its video button. */
    void open() throws Exception {
        // The device: an hour of media for each stream, none for the live video while videoUp is false.
        ShadowMediaPlayer.setMediaInfoProvider(s -> videoUp
                || !s.equals(DataSource.toDataSource(AppState.config.radios.get(0).url_stream_video))
                ? new ShadowMediaPlayer.MediaInfo(3_600_000, 0) : null);
        // From here on, every MediaPlayer the app creates adds one, the radio service's included.
        ShadowMediaPlayer.setCreateListener((p, s) -> players++);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the looper's clock by 3 s, so the splash's timed step to the next screen runs
        // with no real wait.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent main = await(() -> shadowOf(splash).getNextStartedActivity());
        radio = Robolectric.buildService(MediaPlayerService.class).create().get();
        // Any bindService from the app now connects to this service instance's binder, with a null
        // component name, so MainActivity drives the same radio the tests check.
        shadowOf(app).setComponentNameAndServiceForBindService(null, radio.onBind(null));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Robolectric only records the start MainActivity asked for, so the command is delivered
        // by hand: flags 0 and start id 1.
        radio.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        // Mapped to null when false, because await() stops on any non-null value and Boolean false
        // would end it at once.
        await(() -> radio.isPlaying() ? true : null);
        home.findViewById(R.id.bt_video).performClick();
        screen = Robolectric.buildActivity(VideoActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        video = screen.get();
        view = video.video;
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playsFirstRadiosLiveVideoFullScreenWithRadioPaused() throws Exception {
        open();
        assertNotEquals(0, video.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        video.onWindowFocusChanged(true);
        assertNotEquals(0, video.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        assertFalse(radio.isPlaying());
        ShadowMediaPlayer player = shadowOf(view.playback.mediaPlayer);
        assertEquals(AppState.config.radios.get(0).url_stream_video, player.getSourceUri().toString());
        assertEquals(State.STARTED, player.getState());
        assertEquals(View.GONE, video.errorView.getVisibility());
        ImageView controls = (ImageView) view.videoControls;
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(controls.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void failedLoadRetriesThreeTimesThenAlertsAndSuccessResetsCount() throws Exception {
        // With no media for the live stream, the load made while opening the screen fails and a
        // retry gets scheduled.
        videoUp = false;
        open();
        assertEquals(1, view.attempts);
        Timer first = view.refreshTimer;
        videoUp = true;
        await(() -> view.playback.prepared ? true : null);
        // A successful load cancels the pending retry timer, and the attempt count goes back to
        // zero.
        assertTrue(cancelled(first));
        assertEquals(0, view.attempts);

        // The stream drops: that failure and three failed retries bring the alert.
        videoUp = false;
        players = 0;
        // BaseVideoView turns this into an IOException for SimpleVideoView's error listener, which
        // starts the retries.
        shadowOf(view.playback.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        AlertDialog dialog = await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        // Three new players are created, one per retry, and each fails because videoUp is false;
        // the dropped player came before the reset and isn't counted.
        assertEquals(3, players);
        assertEquals(View.VISIBLE, video.errorView.getVisibility());
        assertEquals(app.getString(R.string.string_attempts), video.errorView.getText().toString());
        assertEquals(app.getString(R.string.alert_video), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void screenOffOnCacheClearBackAndLeaving() throws Exception {
        open();
        MediaPlayer first = view.playback.mediaPlayer;
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertEquals(State.PAUSED, shadowOf(first).getState());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        // Screen on doesn't resume the paused player: it loads the stream again on a new one, and
        // the first is released (END).
        MediaPlayer second = view.playback.mediaPlayer;
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(State.STARTED, shadowOf(second).getState());

        File part = new File(video.getCacheDir(), "video.part");
        assertTrue(part.createNewFile());
        new MetadataOrCacheTask(1, view).run();
        assertFalse(part.exists());

        video.onBackPressed();
        assertTrue(cancelled(view.refreshTimer));
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        assertEquals(State.PAUSED, shadowOf(second).getState());
        // After back, screen on no longer reloads, so the paused player stays in place.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        assertSame(second, view.playback.mediaPlayer);
        screen.pause().stop().destroy();
        assertEquals(State.END, shadowOf(second).getState());
        assertNull(view.refreshTimer);
    }

    /**
     * Timer has no isCancelled(), but schedule() throws IllegalStateException once the timer is
     * cancelled, so a throw means cancelled. On a live timer this adds a no-op task due in 60 s. A
     * null timer throws NullPointerException instead.
     */
    static boolean cancelled(Timer timer) {
        try {
            timer.schedule(new TimerTask() {
                public void run() {}
            }, 60_000);
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    /** Runs the main looper until the app's threads have handed the value back. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // Repeats up to 100 rounds of idling the main looper, reading the value and sleeping 50
        // ms. That is about 5 s of real time before "timed out". The sleep gives the app's other
        // threads real time to post their results to the main looper.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            T got = value.get();
            if (got != null) {
                return got;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
