/*
 * Tests the radio service that the main screen starts and binds. It covers which stream the
 * service's MediaPlayer plays, the one-time fallback to the secondary stream, the foreground
 * notification with id 101 and its actions, audio focus, call and headphone broadcasts, and the
 * now-playing text taken from the metadata file served by Backend. player() reads the shadow of
 * the current player each time, so it follows the service when it switches to a new MediaPlayer.
 * command sends an action intent through the service controller sc and idles.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.MetadataOrCacheTask;
import androidx.AppState;
import androidx.SessionImpl;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Radios;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

// The radio service, its notification, interruptions and the now-playing text.
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest extends RadioTest {
    ShadowMediaPlayer player() {
        return shadowOf(service.player.core.mediaPlayer);
    }

    Notification notification() {
        // Every notification read also checks that it is the foreground notification with id 101.
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());
        return shadowOf(service).getLastForegroundNotification();
    }

    String text(String key) {
        return String.valueOf(notification().extras.getCharSequence(key));
    }

    String action(int i) {
        return shadowOf(notification().actions[i].actionIntent).getSavedIntent().getAction();
    }

    void command(String action) {
        // Delivers the action as a fresh start command with flags 0 and start id 2, then idles so
        // posted work runs.
        sc.withIntent(new Intent(app, service.getClass()).setAction(action)).startCommand(0, 2);
        idle();
    }

    void source(String url) {
        assertEquals(DataSource.toDataSource(url), player().getDataSource());
    }

    @Test
    public void mainScreenStartsBindsAndPlaysTheFirstRadio() {
        start();
        assertSame(service, AppState.service);
        assertSame(main, service.activity);
        source(AppState.config.radios.get(0).url_stream_audio);
        assertTrue(service.isPlaying());
        assertFalse(visible(main.progressBar));
        assertEquals(R.drawable.bt_pause_anim, shadowOf(main.playImage.getDrawable()).getCreatedFromResId());
        assertEquals("Tocando agora", text(Notification.EXTRA_TEXT));
    }

    @Test
    public void errorsAndCompletionFallBackToTheSecondaryStreamOnce() {
        Radios radio = AppState.config.radios.get(0);
        start();
        ShadowMediaPlayer primary = player();
        // The first error switches to the secondary stream and releases the primary player, which
        // reaches END, and playback continues.
        player().invokeErrorListener(1, 0);
        idle();
        source(radio.url_stream_audio_secondary);
        assertEquals(ShadowMediaPlayer.State.END, primary.getState());
        assertTrue(service.isPlaying());
        // A second error, raised while no activity is attached, gives up: the URL returns to the
        // primary stream, playback stops, an alert toast appears and the service leaves the
        // foreground.
        service.setActivity(null);
        player().invokeErrorListener(1, 0);
        service.setActivity(main);
        assertEquals(radio.url_stream_audio, service.streamUrl);
        assertFalse(service.isPlaying());
        assertEquals(app.getString(R.string.alert_audio), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(service).isForegroundStopped());

        // Play starts the primary stream again. Completion is handled like an error: the first
        // moves to the secondary stream, and the second resets to the primary stream and stops the
        // service.
        click(R.id.bt_play);
        source(radio.url_stream_audio);
        assertTrue(service.isPlaying());
        player().invokeCompletionListener();
        idle();
        source(radio.url_stream_audio_secondary);
        player().invokeCompletionListener();
        assertEquals(radio.url_stream_audio, service.streamUrl);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void playButtonNotificationActionsAndTransportControlsDriveThePlayer() {
        start();
        // The service starts out playing, so the first click pauses it. The notification's first
        // action always offers the opposite state.
        click(R.id.bt_play);
        assertFalse(service.isPlaying());
        assertEquals("ACTION_PLAY", action(0));
        click(R.id.bt_play);
        assertTrue(service.isPlaying());
        assertEquals("ACTION_PAUSE", action(0));

        // Sending the notification's own action intents toggles playback. ACTION_NEXT replaces the
        // player and keeps playing.
        command(action(0));
        assertFalse(service.isPlaying());
        command(action(0));
        assertTrue(service.isPlaying());
        ShadowMediaPlayer before = player();
        command("ACTION_NEXT");
        assertNotSame(before, player());
        assertTrue(service.isPlaying());

        // Back keeps the main screen open. The second action stops everything: the screen
        // finishes, AppState.service is cleared, the service stops itself and started is false. A
        // later play click must not throw.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("ACTION_STOP", action(1));
        command(action(1));
        assertTrue(main.isFinishing());
        assertNull(AppState.service);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(service.started);
        click(R.id.bt_play);
    }

    @Test
    public void notificationShowsTheRadioStateActionsAndSession() {
        start();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = notification();
        // The channel's name is fixed, the title is the first radio's name, and the content intent
        // opens MainActivity. The media session token is carried in the extras.
        assertEquals("Nova Onda FM", nm.getNotificationChannel(n.getChannelId()).getName());
        assertEquals(AppState.config.radios.get(0).name, text(Notification.EXTRA_TITLE));
        assertEquals(2, n.actions.length);
        assertEquals("Tocar", n.actions[0].title);
        assertEquals("Fechar", n.actions[1].title);
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(((SessionImpl) service.session.x).token(), n.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));
        click(R.id.bt_play);
        assertEquals("Pausado", text(Notification.EXTRA_TEXT));
        // Pausing updates the same notification, so the manager still holds only one.
        assertEquals(1, shadowOf(nm).size());
    }

    @Test
    public void audioFocusPausesDucksAndRestoresThePlayer() {
        start();
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(service.audioManager).getLastAudioFocusRequest().listener;
        assertTrue(service.isPlaying());
        // Ducking lowers the volume to 0.1 and a gain restores 1.0. A transient loss pauses and
        // the next gain resumes. After a permanent loss and a user pause, a gain does not resume
        // playback.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.1f, player().getLeftVolume(), 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1f, player().getLeftVolume(), 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(service.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        idle();
        assertTrue(service.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(service.isPlaying());
        click(R.id.bt_play);
        click(R.id.bt_play);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        idle();
        assertFalse(service.isPlaying());
    }

    @Test
    public void callsPauseAndResumeAndUnpluggedHeadphonesPause() {
        start();
        // A ringing call pauses playback and returning to idle resumes it. Headphones becoming
        // noisy pause it without resuming.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        idle();
        assertFalse(service.isPlaying());
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        idle();
        assertTrue(service.isPlaying());
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertFalse(service.isPlaying());
    }

    @Test
    public void nowPlayingTextComesFromTheMetadataEndpoint() throws Exception {
        Backend.put("metadata.txt", "Artista - Música");
        start();
        // The metadata is fetched asynchronously, so up to 100 rounds of 50 ms sleep and idling
        // wait for it. The text before and after " - " is split, and the notification title is the
        // part after it.
        for (int i = 0; i < 100 && !main.musicText.getText().toString().equals("Artista - Música"); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("Artista - Música", main.musicText.getText().toString());
        assertEquals("Música", text(Notification.EXTRA_TITLE));
        main.musicText.setText("");
        // A further run with unchanged metadata leaves the cleared text empty, so an unchanged
        // value is not written again.
        new MetadataOrCacheTask(0, service).run();
        idle();
        assertEquals("", main.musicText.getText().toString());
        Backend.put("metadata.txt", "Sem separador");
        // Metadata without " - " falls back to the playing state word followed by a fixed suffix.
        new MetadataOrCacheTask(0, service).run();
        idle();
        assertEquals("Tocando agora - Nova Onda FM", main.musicText.getText().toString());

        // Pausing switches the prefix to the paused word. With AppState.connected false, pausing
        // and then playing shows the internet alert text first.
        click(R.id.bt_play);
        assertEquals("Pausado - Nova Onda FM", main.musicText.getText().toString());
        AppState.connected = false;
        click(R.id.bt_play);
        click(R.id.bt_play);
        assertTrue(main.musicText.getText().toString().startsWith(app.getString(R.string.alert_internet_desc)));
    }

    @Test
    public void videoScreenPausesTheRadio() {
        start();
        // Opening the video screen pauses the radio and updates the notification text.
        click(R.id.bt_video);
        Robolectric.buildActivity(VideoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        assertFalse(service.isPlaying());
        assertEquals("Pausado", text(Notification.EXTRA_TEXT));
    }
}
