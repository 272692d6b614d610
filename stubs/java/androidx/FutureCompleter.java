// Stand-in for Firebase's DelegatingScheduledFuture.Completer: a repeating task's failure ends its future.
package androidx;

public final class FutureCompleter {
    public volatile Throwable failure;

    public final void setException(Throwable failure) {
        if (this.failure == null) {
            this.failure = failure;
        }
    }
}
