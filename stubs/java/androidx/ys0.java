// Stand-in for ExoPlayer's renderer event dispatcher: y is the listener events go to on handler x.
package androidx;

import android.os.Handler;

public final class ys0 {
    public final Handler x;
    public final Object y;

    public ys0(Handler handler, Object listener) {
        this.x = handler;
        this.y = listener;
    }
}
