// Stand-in for ExoPlayer's internal player: deliverMessage() delivers a player message to its target.
package androidx;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;

public final class ExoPlayerImplInternal {
    public static void deliverMessage(PlayerMessage message) throws ExoPlaybackException {
        // Neither skips a canceled message nor marks it processed afterwards, as ExoPlayer's
        // internal player does.
        message.getTarget().handleMessage(message.getType(), message.getPayload());
    }
}
