// Stand-in for ExoPlayer's ListenerSet holder: listener the listener, released set once it is released.
package androidx;

public final class ListenerHolder {
    public final Object listener;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
