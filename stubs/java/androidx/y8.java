// Stand-in for a serial executor: runs the tasks given to it one after another on c; a() starts the next one.
package androidx;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class y8 implements Executor {
    public final ArrayDeque b = new ArrayDeque();
    public final Executor c;
    public Runnable d;

    public y8(Executor executor) {
        this.c = executor;
    }

    @Override
    public final synchronized void execute(Runnable task) {
        b.add(new DispatchRunnable(this, 0, task));
        if (d == null) {
            a();
        }
    }

    public final synchronized void a() {
        d = (Runnable) b.poll();
        if (d != null) {
            c.execute(d);
        }
    }
}
