/*
 * Tests DispatchRunnable, which takes a receiver, an integer type and an argument and performs the
 * action the type selects when run. The run helper builds one and runs it inline, so every case is
 * synchronous. The cases cover a serial executor, player message delivery, a listener holder, a
 * one-shot provider, a lazy set and completing a future from a Callable.
 */
package androidx;

import static org.junit.Assert.*;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryDispatchRunnableTest {
    static void run(Object receiver, int type, Object argument) {
        new DispatchRunnable(receiver, type, argument).run();
    }

    @Test
    public void serialExecutorGoesOnAfterAFailingTask() {
        List<Runnable> started = new ArrayList<>();
        // Tasks handed to the underlying executor land in started. After the first task throws,
        // the size of 2 shows that a failing task does not stop the next one from being handed
        // over.
        SerialExecutor serial = new SerialExecutor(started::add);
        serial.execute(() -> { throw new IllegalStateException(); });
        serial.execute(() -> {});
        assertThrows(IllegalStateException.class, () -> started.get(0).run());
        assertEquals(2, started.size());
    }

    @Test
    public void playerMessageErrorsAreRethrown() {
        ExoPlaybackException error = ExoPlaybackException.createForUnexpected(new RuntimeException());
        PlayerMessage message = new PlayerMessage(m -> {}, (type, payload) -> { throw error; }, Timeline.EMPTY, 0,
                Clock.DEFAULT, Looper.getMainLooper()).setType(1);
        // Type 10 on ExoPlayerImplInternal delivers the message. The target's ExoPlaybackException
        // comes back as the cause of a RuntimeException.
        assertSame(error, assertThrows(RuntimeException.class, () -> run(new ExoPlayerImplInternal(), 10, message)).getCause());
    }

    @Test
    public void listenersAndProviders() {
        List<Object> told = new ArrayList<>();
        ListenerHolder holder = new ListenerHolder("listener");
        // Type 12 invokes the event with the holder's listener. Once released is set, the event is
        // no longer invoked and told stays at one entry.
        run(holder, 12, (ListenerSet.Event) told::add);
        assertEquals(List.of("listener"), told);
        holder.released = true;
        run(holder, 12, (ListenerSet.Event) told::add);
        assertEquals(1, told.size());

        // Type 15 hands the provider to the consumer the first time and throws
        // IllegalStateException the second time.
        OptionalProvider deferred = new OptionalProvider(told::add);
        Provider provider = () -> "value";
        run(deferred, 15, provider);
        assertSame(provider, told.get(1));
        assertThrows(IllegalStateException.class, () -> run(deferred, 15, provider));

        // Before values is assigned, type 16 queues the provider in pending. Once values is a set,
        // the provider's value is added to it directly.
        LazySet lazy = new LazySet(List.of());
        run(lazy, 16, provider);
        assertTrue(lazy.pending.contains(provider));
        lazy.values = new HashSet();
        run(lazy, 16, provider);
        assertEquals(Set.of("value"), lazy.values);
    }

    @Test
    public void callableResultCompletesTheFuture() throws Exception {
        ResolvableFuture future = new ResolvableFuture();
        // Type 19 runs the Callable and completes the future. A null result is stored as the NULL
        // marker, while get() still returns null. A thrown exception fails the future and appears
        // as the cause of the ExecutionException from get().
        run((Callable) () -> null, 19, new Completer(future));
        assertSame(AbstractResolvableFuture.NULL, future.value);
        assertNull(future.get());
        ResolvableFuture failed = new ResolvableFuture();
        run((Callable) () -> { throw new IllegalStateException(); }, 19, new Completer(failed));
        assertTrue(assertThrows(ExecutionException.class, failed::get).getCause() instanceof IllegalStateException);
    }
}
