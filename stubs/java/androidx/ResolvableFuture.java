// Stand-in for androidx.concurrent's CallbackToFutureAdapter future.
package androidx;

public final class ResolvableFuture extends AbstractResolvableFuture {
    public static final int E = 0;
}
