// Stand-in for ExoPlayer's internal player: c() delivers a player message to its target.
package androidx;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class x70 {
    public static void c(h71 message) throws ExoPlaybackException {
        message.a.handleMessage(message.b, message.c);
    }
}
