/*
 * MediaPlayer error listener that turns an error's what and extra codes into a text message for
 * VideoView's listener.
 */
package androidx;

import android.media.MediaPlayer;

import br.com.selvevel.smartradio.novaondafmmogiguacu.view.video.VideoView;

/** Error listener of VideoView's MediaPlayer: the error goes to the view's listener. */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoView view;

    public VideoErrorListener(VideoView view) {
        this.view = view;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        view.listener.deliver("MediaPlayer error " + what + ", " + extra);
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
