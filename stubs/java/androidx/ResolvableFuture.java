// Stand-in for androidx.concurrent's CallbackToFutureAdapter future.
package androidx;

public final class ResolvableFuture extends AbstractResolvableFuture {
}
