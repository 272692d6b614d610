/*
 * Tests DeferredSupplier and ScheduledTaskFactory, which wrap work as small tasks selected by a
 * trailing integer. DeferredSupplier queries an EventStore through EventUploader: selector 0
 * answers whether a context has pending events, and selector 1 returns those events.
 * ScheduledTaskFactory schedules a runnable on a ScheduledExecutorService through
 * DelegatingExecutor and passes a failure of that runnable to a FutureCompleter.
 */
package androidx;

import static org.junit.Assert.*;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class LibraryTasksTest {
    @Test
    public void deferredSupplierQueriesTheStore() {
        EventStore store = new EventStore();
        TransportContext busy = TransportContext.builder().setBackendName("cct").setPriority(Priority.DEFAULT).build();
        store.pending.put(busy, List.of("e1", "e2"));
        EventUploader uploader = new EventUploader(store);
        assertEquals(true, new DeferredSupplier(uploader, busy, 0).execute());
        // A context that differs only in priority counts as a different context, so it has nothing
        // pending.
        assertEquals(false, new DeferredSupplier(uploader, busy.withPriority(Priority.HIGHEST), 0).execute());
        assertEquals(List.of("e1", "e2"), new DeferredSupplier(uploader, busy, 1).execute());
    }

    @Test
    public void scheduledTaskFactoryPicksDelayOrRate() {
        List<Object> calls = new ArrayList<>();
        // For each call the proxy records the method name with its third argument (the delay or
        // period) followed by the submitted runnable, then returns null. It never runs anything
        // itself, so calls alternates name and task.
        ScheduledExecutorService clock = (ScheduledExecutorService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {ScheduledExecutorService.class}, (proxy, method, args) -> {
                    calls.addAll(List.of(method.getName() + " " + args[2], args[0]));
                    return null;
                });
        DelegatingExecutor executor = new DelegatingExecutor(clock, Runnable::run);
        FutureCompleter completer = new FutureCompleter();
        RuntimeException boom = new RuntimeException();
        // The factory with arguments 0 and 0 uses a fixed delay of 5; the one with 1 and 1 uses a
        // fixed rate of 7.
        new ScheduledTaskFactory(executor, () -> { throw boom; }, 0, 5, TimeUnit.SECONDS, 0).schedule(completer);
        new ScheduledTaskFactory(executor, () -> {}, 1, 7, TimeUnit.SECONDS, 1).schedule(completer);
        assertEquals(List.of("scheduleWithFixedDelay 5", "scheduleAtFixedRate 7"), List.of(calls.get(0), calls.get(2)));
        // Running the captured task rethrows the failure and also hands the same exception to the
        // completer.
        assertThrows(RuntimeException.class, ((Runnable) calls.get(1))::run);
        assertSame(boom, completer.failure);
    }
}
