// Stand-in for ExoPlayer's renderer event dispatcher: listener is the listener events go to.
package androidx;

public final class EventDispatcher {
    public Object listener;
}
