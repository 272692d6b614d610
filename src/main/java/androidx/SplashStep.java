/*
 * Runnable steps posted for the splash screen, chosen by type. Steps 0 and 1 stop and start its
 * loading animation. Any other step loads the configuration with ConfigLoader, and ScreenCallback
 * type 2 then picks the next screen.
 */
package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.splash.SplashActivity;

/** Splash steps: 0 stop the loading animation, 1 start it, 2 load the configuration and go on. */
public final class SplashStep implements Runnable {
    public final SplashActivity activity;
    public final int step;

    public SplashStep(SplashActivity splash, int type) {
        activity = splash;
        step = type;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                activity.loadingAnimation.stop();
                return;
            case 1:
                activity.loadingAnimation.start();
                return;
            default:
                // Every step value other than 0 and 1 reaches this branch.
                new ConfigLoader(activity).load(new ScreenCallback(activity, 2));
        }
    }
}
