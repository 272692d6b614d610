package androidx;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.SQLException;

import com.google.android.datatransport.Priority;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryDispatchRunnableTest {
    @Test
    public void serialExecutorGoesOnAfterAFailingTask() {
        List<Runnable> started = new ArrayList<>();
        y8 serial = new y8(started::add);
        List<String> ran = new ArrayList<>();
        serial.execute(() -> { throw new IllegalStateException(); });
        serial.execute(() -> ran.add("second"));
        assertEquals(1, started.size());
        assertThrows(IllegalStateException.class, () -> started.get(0).run());
        started.get(1).run();
        assertEquals(List.of("second"), ran);
    }

    @Test
    public void playerMessageErrorsAreRethrown() {
        ExoPlaybackException error = ExoPlaybackException.createForUnexpected(new RuntimeException());
        h71 message = new h71((type, payload) -> { throw error; }, 1, null);
        RuntimeException e = assertThrows(RuntimeException.class, () -> new DispatchRunnable(new x70(), 10, message).run());
        assertSame(error, e.getCause());
    }

    @Test
    public void releasedListenersAreSkipped() {
        List<Object> told = new ArrayList<>();
        f60 holder = new f60("listener");
        new DispatchRunnable(holder, 12, (e60) told::add).run();
        holder.c = true;
        new DispatchRunnable(holder, 12, (e60) told::add).run();
        assertEquals(List.of("listener"), told);
    }

    @Test
    public void providersAreGivenOnce() {
        List<e91> handled = new ArrayList<>();
        m51 deferred = new m51(handled::add);
        e91 provider = () -> "value";
        new DispatchRunnable(deferred, 15, provider).run();
        assertEquals(List.of(provider), handled);
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(deferred, 15, provider).run());

        vp0 lazy = new vp0(List.of());
        new DispatchRunnable(lazy, 16, provider).run();
        assertTrue(lazy.a.contains(provider));
        lazy.b = new HashSet();
        new DispatchRunnable(lazy, 16, (e91) () -> "late").run();
        assertEquals(new HashSet<>(List.of("late")), lazy.b);
    }

    @Test
    public void callableResultCompletesTheFuture() throws Exception {
        f00 future = new f00();
        new DispatchRunnable((java.util.concurrent.Callable) () -> null, 19, new xd2(future)).run();
        assertSame(b0.C, future.x);
        assertNull(future.get());
        new DispatchRunnable((java.util.concurrent.Callable) () -> "late", 19, new xd2(future)).run();
        assertNull(future.get());
        f00 failed = new f00();
        new DispatchRunnable((java.util.concurrent.Callable) () -> { throw new SQLException("x"); }, 19, new xd2(failed)).run();
        ExecutionException e = assertThrows(ExecutionException.class, failed::get);
        assertTrue(e.getCause() instanceof SQLException);
    }

    @Test
    public void forcedSendUploadsAtHighestPriorityAndReleasesTheLatch() {
        mw0 context = gf.a().z("cct").B(Priority.DEFAULT).q();
        CountDownLatch latch = new CountDownLatch(1);
        int before = hu1.a().d.uploads.size();
        new DispatchRunnable(new rd1(new bu1(context)), 20, latch).run();
        assertEquals(0, latch.getCount());
        Object[] upload = (Object[]) hu1.a().d.uploads.get(before);
        assertEquals("cct", ((mw0) upload[0]).backendName);
        assertEquals(Priority.HIGHEST, ((mw0) upload[0]).priority);
        assertEquals(1, upload[1]);
    }

    @Test
    public void perfPrefsAndAppStartTrace() {
        o00 storage = new o00();
        new DispatchRunnable(storage, 21, null).run();
        assertNull(storage.a);
        Context app = RuntimeEnvironment.getApplication();
        new DispatchRunnable(storage, 21, app).run();
        assertSame(app.getSharedPreferences("FirebasePerfSharedPrefs", 0), storage.a);

        TransportManager transport = new TransportManager();
        us1 builder = new us1();
        builder.a = "_as";
        new DispatchRunnable(new AppStartTrace(transport), 22, builder).run();
        Object[] logged = (Object[]) transport.a.get(0);
        assertEquals("_as", ((xs1) logged[0]).a);
        assertEquals(ApplicationProcessState.FOREGROUND_BACKGROUND, logged[1]);
    }

    @Test
    public void unlistedTypesStoreTheEntry() {
        gu1 manager = new gu1();
        new DispatchRunnable(manager, 17, new j61("k", "v")).run();
        assertEquals("v", manager.a.get("k"));
    }
}
