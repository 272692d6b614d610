// Stand-in for ExoPlayer's renderer event dispatcher: y is the listener events go to.
package androidx;

public final class ys0 {
    public Object y;
}
