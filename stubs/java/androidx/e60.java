// Stand-in for ExoPlayer's ListenerSet.Event: the call made on each listener.
package androidx;

public interface e60 {
    void e(Object listener);
}
