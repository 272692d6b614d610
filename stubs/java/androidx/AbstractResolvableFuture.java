// Stand-in for androidx.concurrent's AbstractResolvableFuture: value is the value (NULL for null, a Failure for an
// error), set once through ATOMIC_HELPER; complete() wakes the threads waiting in get().
package androidx;

import java.util.concurrent.ExecutionException;

public abstract class AbstractResolvableFuture {
    public static final Helper ATOMIC_HELPER = new Helper();
    public static final Object NULL = new Object();
    public volatile Object value;

    /**
     * Only wakes the threads waiting in get(); the androidx class's complete() also runs the
     * listeners added to the future.
     */
    public static void complete(AbstractResolvableFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        Object value = this.value;
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL ? null : value;
    }

    public static final class Helper {
        public final boolean casValue(AbstractResolvableFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable cause) {
            this.exception = cause;
        }
    }
}
