package androidx;

import static org.junit.Assert.*;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class LibraryTasksTest {
    @Test
    public void deferredSupplierQueriesTheStore() {
        EventStore store = new EventStore();
        EventContext busy = new EventContext();
        store.a.put(busy, new ArrayList<>(Arrays.asList("e1", "e2")));
        EventUploader uploader = new EventUploader(store);
        assertEquals(true, new DeferredSupplier(uploader, busy, 0).execute());
        assertEquals(false, new DeferredSupplier(uploader, new EventContext(), 0).execute());
        assertEquals(Arrays.asList("e1", "e2"), new DeferredSupplier(uploader, busy, 1).execute());
        assertThrows(NullPointerException.class, () -> new DeferredSupplier(new EventUploader(null), busy, 0).execute());
    }

    @Test
    public void scheduledTaskFactoryPicksDelayOrRate() throws Exception {
        List<String> calls = new ArrayList<>();
        ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1) {
            @Override
            public ScheduledFuture<?> scheduleWithFixedDelay(Runnable r, long delay, long period, TimeUnit unit) {
                calls.add("delay " + delay + " " + period + " " + unit);
                return super.scheduleWithFixedDelay(r, delay, period, unit);
            }

            @Override
            public ScheduledFuture<?> scheduleAtFixedRate(Runnable r, long delay, long period, TimeUnit unit) {
                calls.add("rate " + delay + " " + period + " " + unit);
                return super.scheduleAtFixedRate(r, delay, period, unit);
            }
        };
        try {
            DelegatingExecutor executor = new DelegatingExecutor(scheduler, Runnable::run);
            FutureCompleter completer = new FutureCompleter();
            RuntimeException boom = new RuntimeException("boom");
            ScheduledFuture future = new ScheduledTaskFactory(executor, () -> { throw boom; }, 0, 5,
                    TimeUnit.MILLISECONDS, 0).schedule(completer);
            new ScheduledTaskFactory(executor, () -> {}, 1, 2, TimeUnit.SECONDS, 1).schedule(new FutureCompleter())
                    .cancel(false);
            assertEquals(Arrays.asList("delay 0 5 MILLISECONDS", "rate 1 2 SECONDS"), calls);
            for (int i = 0; i < 100 && !future.isDone(); i++) Thread.sleep(10);
            assertSame(boom, completer.failure);
        } finally {
            scheduler.shutdownNow();
        }
    }

    @Test
    public void gaugeTaskFlushesOrLogsMetadata() {
        GaugeManager manager = new GaugeManager();
        manager.pending.add("cpu");
        new GaugeTask(manager, "s1", ApplicationProcessState.FOREGROUND, 0).run();
        new GaugeTask(manager, "s2", ApplicationProcessState.BACKGROUND, 1).run();
        assertArrayEquals(new Object[] {"s1", ApplicationProcessState.FOREGROUND, Arrays.asList("cpu")},
                (Object[]) manager.sent.get(0));
        assertArrayEquals(new Object[] {"s2", ApplicationProcessState.BACKGROUND, "metadata"},
                (Object[]) manager.sent.get(1));
    }
}
