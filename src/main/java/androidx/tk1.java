package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.view.video.SimpleVideoView;

/** Retry of a failed live video load: waits, then starts the view again on the UI thread. */
public final class tk1 extends Thread {
    public final SimpleVideoView s;

    public tk1(SimpleVideoView s) {
        this.s = s;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            return;
        }
        s.post(s::i);
    }
}
