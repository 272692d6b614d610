// Stand-in for Firebase's DelegatingScheduledExecutorService: delegate keeps the time, executor runs the work.
package androidx;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Implements no executor interface here, unlike Firebase's DelegatingScheduledExecutorService,
 * which is itself a ScheduledExecutorService.
 */
public final class DelegatingExecutor {
    public final ScheduledExecutorService delegate;
    public final Executor executor;

    public DelegatingExecutor(ScheduledExecutorService delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
