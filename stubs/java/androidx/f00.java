// Stand-in for androidx.concurrent's CallbackToFutureAdapter future.
package androidx;

public final class f00 extends b0 {
    public static final int E = 0;
}
