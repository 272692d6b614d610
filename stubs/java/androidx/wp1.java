// Stand-in for a Play-services task with its completion source: it completes once, then runs the
// continuations added to it.
package androidx;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class wp1 {
    public boolean a;
    public Object c;
    public Exception e;
    public final ArrayList<Runnable> d = new ArrayList<>();

    /** trySetResult: false when already complete. */
    public final boolean b(Object result) {
        ArrayList<Runnable> pending;
        synchronized (this) {
            if (a) {
                return false;
            }
            a = true;
            c = result;
            pending = new ArrayList<>(d);
            d.clear();
        }
        for (Runnable r : pending) {
            r.run();
        }
        return true;
    }

    /** onSuccessTask: once this task succeeds, the continuation runs on the executor; its result completes the returned task. */
    public final wp1 i(Executor executor, i0 continuation) {
        wp1 next = new wp1();
        Runnable r = () -> {
            if (e != null) {
                next.e = e;
                next.b(null);
            } else {
                executor.execute(() -> next.b(continuation.b(c)));
            }
        };
        synchronized (this) {
            if (!a) {
                d.add(r);
                return next;
            }
        }
        r.run();
        return next;
    }
}
