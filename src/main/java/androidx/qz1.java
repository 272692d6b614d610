package androidx;

import android.media.MediaPlayer;

import br.com.selvevel.smartradio.novaondafmmogiguacu.view.video.VideoView;

/** Error listener of VideoView's MediaPlayer: the error goes to the view's listener. */
public final class qz1 implements MediaPlayer.OnErrorListener {
    public final VideoView s;

    public qz1(VideoView s) {
        this.s = s;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        s.listener.b("MediaPlayer error " + what + ", " + extra);
        return true;
    }
}
