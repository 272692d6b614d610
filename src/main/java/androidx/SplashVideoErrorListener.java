/*
 * Video error callback. For kind 2 it hides the SplashActivity video view in owner, and every
 * other kind does nothing.
 */
package androidx;

import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.splash.SplashActivity;

/** Video error listeners by type; 2: the splash video failed, so it is hidden and the splash goes on without it. */
public final class SplashVideoErrorListener implements ValueCallback {
    public final int kind;
    public final Object owner;

    public SplashVideoErrorListener(int type, Object target) {
        kind = type;
        owner = target;
    }

    @Override
    public final void deliver(Object message) {
        // The message text is never read, only the kind decides.
        switch (this.kind) {
            case 2:
                ((SplashActivity) owner).videoView.setVisibility(View.GONE);
                return;
        }
    }
}
