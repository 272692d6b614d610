// Stand-in for Play-services' Tasks and Preconditions helpers.
package androidx;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ht {
    /** Tasks.call: runs the callable on the executor; its result (or failure) completes the task. */
    public static wp1 P(Executor executor, Callable callable) {
        wp1 task = new wp1();
        executor.execute(() -> {
            Object result = null;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.e = e;
            }
            task.b(result);
        });
        return task;
    }

    /** Tasks.forResult. */
    public static wp1 a0(Object result) {
        wp1 task = new wp1();
        task.b(result);
        return task;
    }

    /** Preconditions.checkNotNull. */
    public static <T> T V(T obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }
}
