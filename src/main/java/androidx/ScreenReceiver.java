/*
 * Broadcast receiver for the live video, chosen by type. For type 1, screen-off stops playback on
 * the SimpleVideoView in target, and any other action restarts it.
 */
package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.selvevel.smartradio.novaondafmmogiguacu.view.video.SimpleVideoView;

/** Receivers picked by type: 1 is the live video's screen off/on receiver. */
public final class ScreenReceiver extends BroadcastReceiver {
    public final int type;
    public final Object target;

    public ScreenReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Types other than 1 ignore every broadcast.
        switch (this.type) {
            case 1: {
                SimpleVideoView video = (SimpleVideoView) this.target;
                // Any action that is not screen-off restarts the stream, not only screen-on.
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    video.stopPlayback(false);
                } else {
                    // stop() unregisters this receiver and start() registers it again with the stream reloaded.
                    video.stop();
                    video.start();
                }
                return;
            }
        }
    }
}
