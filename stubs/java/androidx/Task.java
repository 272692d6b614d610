// Stand-in for a Play-services task with its completion source: it completes once, then runs the
// continuations added to it.
package androidx;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class Task {
    public boolean complete;
    public Object result;
    public Exception exception;
    public final ArrayList<Runnable> continuations = new ArrayList<>();

    /** trySetResult: false when already complete. */
    public final boolean trySetResult(Object value) {
        ArrayList<Runnable> pending;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = value;
            pending = new ArrayList<>(continuations);
            continuations.clear();
        }
        for (Runnable r : pending) {
            r.run();
        }
        return true;
    }

    /** onSuccessTask: once this task succeeds, the continuation runs on the executor; its result completes the returned task. */
    public final Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
        Runnable r = () -> {
            if (exception != null) {
                next.exception = exception;
                next.trySetResult(null);
            } else {
                // The continuation's return value becomes the result itself; in Play services
                // then() returns a task whose outcome the new task takes.
                executor.execute(() -> next.trySetResult(continuation.then(result)));
            }
        };
        synchronized (this) {
            if (!complete) {
                continuations.add(r);
                return next;
            }
        }
        r.run();
        return next;
    }
}
