package androidx;

import android.content.Intent;
import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.removal.RemovalActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.splash.SplashActivity;

/** 0: the radio service (dis)connected, 1: the background video failed, 2: the splash's config is loaded. */
public final class qt0 implements ui {
    public final Object a;
    public final int b;

    public qt0(Object activity, int type) {
        this.a = activity;
        this.b = type;
    }

    @Override
    public final void b(Object obj) {
        switch (this.b) {
            case 0: {
                MainActivity activity = (MainActivity) this.a;
                pv0 service = cq.a;
                if (service == null) {
                    return;
                }
                service.g(activity);
                if (service.d()) {
                    activity.showPauseState();
                } else if (!service.M) {
                    activity.showPlayState();
                }
                return;
            }
            case 1:
                ((MainActivity) this.a).videoView.setVisibility(View.GONE);
                return;
            default: {
                SplashActivity splash = (SplashActivity) this.a;
                String redirect = cq.b.redirect;
                Class<?> next = redirect != null && !redirect.isEmpty() ? RemovalActivity.class : MainActivity.class;
                splash.startActivity(new Intent(splash, next));
                splash.finish();
            }
        }
    }
}
