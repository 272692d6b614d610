// Stand-in for the device's launcher and system server, for the README's start command (test class path only):
// starts the backend stand-in, taps the app's launcher icon (the MAIN/LAUNCHER intent to SplashActivity), lets the
// splash run its 3 s, starts the screen it goes on to with the radio service started and bound as Android would,
// and prints what the main screen shows. The device's media player is Robolectric's: every stream has media.
// Run: mvn -B -ntp -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.service.MediaPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public final class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        Application app = RuntimeEnvironment.getApplication();

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(classOf(launcher), launcher).setup().get();
        System.out.println("launcher -> " + splash.getClass().getSimpleName());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = null;
        for (int i = 0; i < 100 && (next = shadowOf(splash).getNextStartedActivity()) == null; i++) {
            Thread.sleep(50);
            idle();
        }
        System.out.println("splash finished: " + splash.isFinishing() + ", goes on to " + next.getComponent().getShortClassName());

        ServiceController<MediaPlayerService> service = Robolectric.buildService(MediaPlayerService.class).create();
        // Every bindService from the app connects to this binder, and onBind gets null, where
        // Android passes the Intent that was given to bindService.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayerService.class), service.get().onBind(null));
        Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        Intent started = shadowOf(app).getNextStartedService();
        // Robolectric only records startService, so the command is delivered here by hand, and
        // only for the first recorded start.
        if (started != null) {
            service.withIntent(started).startCommand(0, 1);
        }
        idle();
        Thread.sleep(2500);
        idle();

        TextView music = screen.findViewById(R.id.textView_music);
        ImageView play = screen.findViewById(R.id.bt_play);
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(101);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        if (music != null) {
            System.out.println("now playing: " + music.getText());
            int icon = shadowOf(play.getDrawable()).getCreatedFromResId();
            boolean pause = icon == R.drawable.bt_pause || icon == R.drawable.bt_pause_anim;
            System.out.println("play button: " + (pause ? "pause (the radio is playing)" : "play (stopped)"));
        }
        if (n != null) {
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        service.destroy();
    }

    static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
