// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: x is the future, o() fails it.
package androidx;

public final class xd2 {
    public final Object x;

    public xd2(f00 future) {
        this.x = future;
    }

    public final void o(Throwable failure) {
        f00 future = (f00) x;
        if (b0.B.d(future, null, new b0.Failure(failure))) {
            b0.c(future);
        }
    }
}
