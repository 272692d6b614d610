// Stand-in for Play-services' Tasks and Preconditions helpers.
package androidx;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    /** Tasks.call: runs the callable on the executor; its result (or failure) completes the task. */
    public static Task call(Executor executor, Callable callable) {
        // No null checks here; Play services rejects a null executor or callable up front.
        Task task = new Task();
        executor.execute(() -> {
            Object result = null;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.exception = e;
            }
            task.trySetResult(result);
        });
        return task;
    }

    /** Tasks.forResult. */
    public static Task forResult(Object result) {
        Task task = new Task();
        task.trySetResult(result);
        return task;
    }

    /** Preconditions.checkNotNull. */
    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }
}
