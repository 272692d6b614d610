/*
 * Base class that gives every screen test the same starting point: the Backend rule, a default
 * AppState.config built from the shipped defaults, a fixed media duration for any data source, and
 * no running service. Subclasses that need the main screen call start(), and stopService destroys
 * whatever start() created.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.AppState;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Data;
import br.com.selvevel.smartradio.novaondafmmogiguacu.service.MediaPlayerService;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

// Test base: the app's config (res/xml/remote_config.xml), media for every MediaPlayer source (the device's
// part), and the main screen started with the radio service as the system runs them.
public abstract class RadioTest {
    @Rule
    public final Backend backend = new Backend();
    static final Application app = RuntimeEnvironment.getApplication();
    ServiceController<MediaPlayerService> sc;
    MediaPlayerService service;
    ActivityController<MainActivity> screen;
    MainActivity main;

    @Before
    public void config() {
        // The service is cleared so that one left by an earlier test is not seen by the next.
        AppState.service = null;
        // The device's last connectivity broadcast, which the main screen's receiver reads on registering.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppState.config = new Data.Builder().build();
        // Every data source gets a 600000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    @After
    public void stopService() {
        if (sc != null) sc.destroy();
    }

    /** MainActivity starts and binds the service; the service runs the start command it was sent. */
    void start() {
        // Order matters here. The service is created and its binder registered before the activity
        // is set up, so the activity's bindService connects to this instance. The start intent the
        // activity sent is then delivered by hand, with flags 0 and start id 1.
        sc = Robolectric.buildService(MediaPlayerService.class).create();
        service = sc.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class), service.onBind(null));
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        sc.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        idle();
    }

    static void idle() {
        // Runs every message already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    static boolean visible(View v) {
        // isShown is true only when this view and all its ancestors are visible.
        return v.isShown();
    }
}
