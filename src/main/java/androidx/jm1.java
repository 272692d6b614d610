package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.splash.SplashActivity;

/** Splash steps: 0 stop the loading animation, 1 start it, 2 load the configuration and go on. */
public final class jm1 implements Runnable {
    public final SplashActivity a;
    public final int b;

    public jm1(SplashActivity splash, int type) {
        a = splash;
        b = type;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                a.loadingAnimation.stop();
                return;
            case 1:
                a.loadingAnimation.start();
                return;
            default:
                new eo(a).b(new qt0(a, 2));
        }
    }
}
