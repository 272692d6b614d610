// Stand-in for the tick of a repeating task (kind 0 fixed rate, 1 fixed delay): runs it on the executor; a failure goes
// to the completer.
package androidx;

public final class ScheduledTask implements Runnable {
    public final DelegatingExecutor executor;
    public final Runnable runnable;
    public final FutureCompleter completer;

    public ScheduledTask(DelegatingExecutor executor, Runnable runnable, FutureCompleter completer, int kind) {
        this.executor = executor;
        this.runnable = runnable;
        this.completer = completer;
    }

    @Override
    public final void run() {
        executor.executor.execute(() -> {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                completer.setException(e);
                throw e;
            }
        });
    }
}
