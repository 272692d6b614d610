/*
 * Checks app start-up: the application's init, the shipped config defaults, the splash timer that
 * hands over to the main screen, and the cached remote-config file the loader reads and rewrites.
 * setUp points cached at the activation file and clears AppState.config, so each test sees only
 * what its own start-up loaded. write seeds that file and read returns it as text. awaitNext
 * bridges the loader's background thread by polling the main looper.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.util.Xml;

import androidx.DispatchRunnable;
import androidx.AppState;
import androidx.ConfigLoader;
import androidx.ScreenCallback;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Data;
import br.com.selvevel.smartradio.novaondafmmogiguacu.service.MediaPlayerService;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.splash.SplashActivity;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * The whole config is stored in the cached file as one JSON string under this key.
     */
    static final String KEY = "br_com_selvevel_smartradio_novaondafmmogiguacu";
    Context app;
    File cached;

    @Before
    public void setUp() {
        // The device plays the videos: every data source has a 1 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        app = RuntimeEnvironment.getApplication();
        // The cached, activated config lives at this path, built from the package name. Tests
        // write and read the file directly.
        cached = new File(app.getFilesDir(), "frc_" + app.getPackageName() + "_firebase_activate.json");
        AppState.config = null;
    }

    /** Defaults XML with entries missing their value or key, then a whole one. */
    public static class BrokenDefaultsApp extends Inicialize {
        @Override
        public Resources getResources() {
            // The real resources are wrapped only to replace getXml. Any requested XML id gets the
            // three entries below, whatever the id.
            Resources r = super.getResources();
            return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                @Override
                public XmlResourceParser getXml(int id) {
                    try {
                        XmlPullParser p = Xml.newPullParser();
                        p.setInput(new StringReader("<defaultsMap><entry><key>a</key></entry>"
                                + "<entry><value>x</value></entry><entry><key>b</key><value>2</value></entry></defaultsMap>"));
                        // The proxy forwards each call to the plain pull parser, so the loader
                        // parses the string as if it were a compiled resource.
                        return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
                                new Class[] {XmlResourceParser.class}, (o, m, args) -> m.invoke(p, args));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            };
        }
    }

    @Test
    public void appStartPersistsCrashFlagAndLoadsShippedDefaults() {
        // Application start must already have stored the crash-reporting collection flag as true,
        // because the default false would fail this check.
        assertTrue(app.getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getBoolean("firebase_crashlytics_collection_enabled", false));
        // A builder with no input yields the shipped defaults: the first radio's name, an empty
        // redirect and the first social entry.
        Data data = new Data.Builder().build();
        assertEquals("Nova Onda FM", data.radios.get(0).name);
        assertEquals("", data.redirect);
        assertEquals("facebook", data.radios.get(0).facebook.get(0).social);
    }

    @Test
    @Config(application = BrokenDefaultsApp.class)
    public void entryMissingKeyOrValueIsSkipped() throws Exception {
        JSONObject defaults = new JSONObject(read(new File(app.getFilesDir(),
                "frc_" + app.getPackageName() + "_firebase_defaults.json")));
        // Only b survives. The entry with a key but no value and the one with a value but no key
        // are both dropped, and b's value is stored as a string.
        assertEquals("{\"b\":\"2\"}", defaults.getJSONObject("configs_key").toString());
    }

    @Test
    public void launcherShowsSplashThenMainScreenWithShippedRadio() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        SplashActivity splash = c.get();
        AnimationDrawable loading = (AnimationDrawable) splash.loadingImage.getDrawable();
        // At 2900 ms the loading animation is running and nothing has started yet. 100 ms more
        // reaches 3 s, when the splash moves on.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertTrue(loading.isRunning());
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // awaitNext is used instead of a single read because the next activity starts only after
        // the loader's thread hands back.
        Intent next = awaitNext(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // With no cached file, the config comes from the shipped defaults.
        assertEquals("Nova Onda FM", AppState.config.radios.get(0).name);
        // The main screen comes up and binds the radio service.
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayerService.class), service.onBind(null));
        assertFalse(Robolectric.buildActivity(MainActivity.class, next).setup().get().isFinishing());

        // Leaving before 3 s cancels going on and stops the loading animation.
        c = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // The splash is paused and stopped at 1 s. The next 5 s pass the 3 s mark, yet nothing may
        // start and the animation must have stopped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        c.pause().stop();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(((AnimationDrawable) c.get().loadingImage.getDrawable()).isRunning());
        assertNull(awaitNext(c.get()));
    }

    @Test
    public void cachedConfigIsRewrittenAndShown() throws Exception {
        // The name holds escaped quotes, which checks that the value is unescaped once when read
        // and is written back unchanged.
        String other = "{\"radios\":[{\"id\":\"2\",\"name\":\"Outra \\\"FM\\\"\",\"url_stream_audio\":\"http://127.0.0.1:8765/outra.mp3\"}],\"redirect_android\":\"\"}";
        // Backslashes are escaped first and quotes second, which turns the JSON text into a valid
        // string literal for the cache. Reversing the order would also double the backslashes
        // added for the quotes.
        write(other.replace("\\", "\\\\").replace("\"", "\\\""), 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
        assertEquals("Outra \"FM\"", AppState.config.radios.get(0).name);
        assertEquals("http://127.0.0.1:8765/outra.mp3", AppState.config.radios.get(0).url_stream_audio);
        JSONObject file = new JSONObject(read(cached));
        // The rewritten cache still holds the same text under KEY. Its fetch time has been
        // replaced, since it was seeded as 1.
        assertEquals(other, file.getJSONObject("configs_key").getString(KEY));
        assertTrue(file.getLong("fetch_time_key") > 1);
    }

    @Test
    public void emptyConfigLeavesCachedFile() throws Exception {
        write("{}", 1);
        String before = read(cached);
        // The splash is only created, not started, so its timer never runs; the loader then runs
        // synchronously on the test thread.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        new DispatchRunnable(new ConfigLoader(splash), 5, new ScreenCallback(splash, 2)).run();
        // An empty object leaves the cache byte-for-byte as written and yields a config without
        // radios.
        assertEquals(before, read(cached));
        assertNull(AppState.config.radios);
    }

    void write(String escapedValue, long fetchTime) throws Exception {
        // Mirrors the cache layout: the config under KEY, a fetch time and an empty experiments
        // list. escapedValue must already be escaped for a JSON string.
        Files.write(cached.toPath(), ("{\"configs_key\":{\"" + KEY + "\":\"" + escapedValue + "\"},\"fetch_time_key\":"
                + fetchTime + ",\"abt_experiments_key\":[]}").getBytes("UTF-8"));
    }

    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    /** The activity the app starts next, once the config loader's thread has handed back. */
    static Intent awaitNext(Activity a) throws InterruptedException {
        // Up to 50 tries 20 ms apart, about 1 s in all, draining the main looper before each look.
        // Returns null if nothing was started.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
