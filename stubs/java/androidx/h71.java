// Stand-in for ExoPlayer's PlayerMessage: target, message type and payload.
package androidx;

import com.google.android.exoplayer2.PlayerMessage;

public final class h71 {
    public final PlayerMessage.Target a;
    public final int b;
    public final Object c;

    public h71(PlayerMessage.Target target, int type, Object payload) {
        this.a = target;
        this.b = type;
        this.c = payload;
    }
}
