// Stand-in for androidx.concurrent's AbstractResolvableFuture: x is the value (C for null, a Failure for an error), set
// once through B; c() wakes the threads waiting in get().
package androidx;

import java.util.concurrent.ExecutionException;

public abstract class b0 {
    public static final Helper B = new Helper();
    public static final Object C = new Object();
    public volatile Object x;

    public static void c(b0 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (x == null) {
                wait();
            }
        }
        Object value = x;
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).a);
        }
        return value == C ? null : value;
    }

    public static final class Helper {
        public final boolean d(b0 future, Object expect, Object update) {
            synchronized (future) {
                if (future.x != expect) {
                    return false;
                }
                future.x = update;
                return true;
            }
        }
    }

    public static final class Failure {
        public final Throwable a;

        public Failure(Throwable cause) {
            this.a = cause;
        }
    }
}
