/*
 * Callback for the main and splash screens, chosen by type. Type 0 attaches MainActivity to
 * AppState.service and syncs the play and pause controls. Type 1 hides the main video view. Any
 * other type routes the splash either to RemovalActivity or to MainActivity, depending on the
 * configured redirect.
 */
package androidx;

import android.content.Intent;
import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.removal.RemovalActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.splash.SplashActivity;

/** 0: the radio service (dis)connected, 1: the background video failed, 2: the splash's config is loaded. */
public final class ScreenCallback implements ValueCallback {
    public final Object activity;
    public final int type;

    public ScreenCallback(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void deliver(Object obj) {
        switch (this.type) {
            case 0: {
                MainActivity activity = (MainActivity) this.activity;
                MediaBaseService service = AppState.service;
                // Without a bound service there is nothing to sync, so the call is dropped.
                if (service == null) {
                    return;
                }
                service.setActivity(activity);
                // While the service is preparing, neither state is shown and the controls stay as
                // they were.
                if (service.isPlaying()) {
                    activity.showPauseState();
                } else if (!service.preparing) {
                    activity.showPlayState();
                }
                return;
            }
            case 1:
                ((MainActivity) this.activity).videoView.setVisibility(View.GONE);
                return;
            default: {
                SplashActivity splash = (SplashActivity) this.activity;
                String redirect = AppState.config.redirect;
                // A null or empty redirect both count as none and lead to MainActivity.
                Class<?> next = redirect != null && !redirect.isEmpty() ? RemovalActivity.class : MainActivity.class;
                splash.startActivity(new Intent(splash, next));
                // finish takes the splash off the back stack, so Back does not return to it.
                splash.finish();
            }
        }
    }
}
