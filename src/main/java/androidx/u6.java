package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.selvevel.smartradio.novaondafmmogiguacu.view.video.SimpleVideoView;

/** Receivers picked by type: 1 is the live video's screen off/on receiver. */
public final class u6 extends BroadcastReceiver {
    public final int a;
    public final Object b;

    public u6(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.a) {
            case 1: {
                SimpleVideoView video = (SimpleVideoView) this.b;
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    video.f(false);
                } else {
                    // e() unregisters this receiver and i() registers it again with the stream reloaded.
                    video.e();
                    video.i();
                }
                return;
            }
        }
    }
}
