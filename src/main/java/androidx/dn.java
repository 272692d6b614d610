package androidx;

import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.splash.SplashActivity;

/** Video error listeners by type; 2: the splash video failed, so it is hidden and the splash goes on without it. */
public final class dn implements ui {
    public final int a;
    public final Object b;

    public dn(int type, Object target) {
        a = type;
        b = target;
    }

    @Override
    public final void b(Object message) {
        switch (this.a) {
            case 2:
                ((SplashActivity) b).videoView.setVisibility(View.GONE);
                return;
        }
    }
}
