// Stand-in for ExoPlayer's ListenerSet holder: b the listener, c set once it is released.
package androidx;

public final class ListenerHolder {
    public final Object listener;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
