/*
 * Creates a repeating ScheduledFuture on a DelegatingExecutor's underlying scheduler once a
 * FutureCompleter is supplied. The type chooses fixed-delay or fixed-rate scheduling. The runnable
 * is wrapped in a ScheduledTask together with the executor and the completer, using task type 0
 * for fixed rate and 1 for fixed delay.
 */
package androidx;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements FutureFactory
{
    /**
     * Type 0 selects fixed-delay scheduling, and every other value selects fixed rate.
     */
    public final int type;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final DelegatingExecutor executor;
    public final Runnable runnable;
    
    public ScheduledTaskFactory(final DelegatingExecutor executor, final Runnable runnable, final long initialDelay, final long period, final TimeUnit unit, final int type) {
        this.type = type;
        this.executor = executor;
        this.runnable = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }
    
    @Override
    public final ScheduledFuture schedule(final FutureCompleter completer) {
        switch (this.type) {
            default: {
                final DelegatingExecutor executor = this.executor;
                final Runnable runnable = this.runnable;
                final long initialDelay = this.initialDelay;
                final long period = this.period;
                final TimeUnit unit = this.unit;
                // Fixed rate counts periods from the first start, e.g. initial delay 1 s and
                // period 5 s start runs at 1, 6 and 11 s, as long as each run ends within its
                // period.
                return executor.delegate.scheduleAtFixedRate(new ScheduledTask(executor, runnable, completer, 0), initialDelay, period, unit);
            }
            case 0: {
                final DelegatingExecutor executor2 = this.executor;
                final Runnable runnable2 = this.runnable;
                final long initialDelay2 = this.initialDelay;
                final long period2 = this.period;
                final TimeUnit unit2 = this.unit;
                // Fixed delay waits a full period after each run ends, e.g. a 2 s run starting at
                // 1 s with period 5 s gives the next start at 8 s.
                return executor2.delegate.scheduleWithFixedDelay(new ScheduledTask(executor2, runnable2, completer, 1), initialDelay2, period2, unit2);
            }
        }
    }
}
