// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: future is the future, setException() fails it.
package androidx;

public final class Completer {
    public final Object future;

    public Completer(ResolvableFuture future) {
        this.future = future;
    }

    /**
     * Returns nothing here, while the androidx Completer's setException returns whether it
     * completed the future.
     */
    public final void setException(Throwable failure) {
        ResolvableFuture future = (ResolvableFuture) this.future;
        if (AbstractResolvableFuture.ATOMIC_HELPER.casValue(future, null, new AbstractResolvableFuture.Failure(failure))) {
            AbstractResolvableFuture.complete(future);
        }
    }
}
