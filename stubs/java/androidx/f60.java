// Stand-in for ExoPlayer's ListenerSet holder: b the listener, c set once it is released.
package androidx;

public final class f60 {
    public final Object b;
    public boolean c;

    public f60(Object listener) {
        this.b = listener;
    }
}
