/*
 * Background thread that waits one second and then restarts a SimpleVideoView's playback on the
 * view's own thread.
 */
package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.view.video.SimpleVideoView;

/** Retry of a failed live video load: waits, then starts the view again on the UI thread. */
public final class VideoRetry extends Thread {
    public final SimpleVideoView view;

    public VideoRetry(SimpleVideoView s) {
        this.view = s;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interrupt during the wait cancels the retry.
            return;
        }
        // post moves start onto the view's UI thread because this code runs on a background
        // thread.
        view.post(view::start);
    }
}
