package androidx;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryRt0Test {
    static MatrixCursor cursor(Object... rows) {
        MatrixCursor c = new MatrixCursor(new String[] {"v"});
        for (Object row : rows) c.addRow(new Object[] {row});
        return c;
    }

    @Test
    public void cursorReaders() {
        assertEquals(7L, new rt0(5).a(cursor(7L)));
        assertEquals(0L, new rt0(5).a(cursor()));
        assertEquals(7L, new rt0(11).a(cursor(7L)));
        assertNull(new rt0(11).a(cursor()));
        assertEquals(true, new rt0(8).a(cursor(1L)));
        assertEquals(false, new rt0(8).a(cursor()));
        assertEquals(false, new rt0(9).a(cursor()));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, (byte[]) new rt0(10).a(cursor(new byte[] {1, 2, 3}, new byte[] {4, 5})));
        Throwable cause = new IllegalStateException();
        SynchronizationException e = assertThrows(SynchronizationException.class, () -> new rt0(4).a(cause));
        assertSame(cause, e.getCause());
        assertThrows(SynchronizationException.class, () -> new rt0(6).a(cause));
    }

    @Test
    public void contextsThatHaveEvents() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'log', 0, NULL), (3, 'idle', 0, NULL)");
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1), (2)");
        List contexts = new ArrayList((List) new rt0(3).a(db));
        contexts.sort((a, b) -> ((mw0) a).backendName.compareTo(((mw0) b).backendName));
        assertEquals(2, contexts.size());
        mw0 cct = (mw0) contexts.get(0);
        assertEquals("cct", cct.backendName);
        assertEquals(Priority.HIGHEST, cct.priority);
        assertArrayEquals(new byte[] {1, 2}, (byte[]) cct.y);
        assertEquals(Priority.DEFAULT, ((mw0) contexts.get(1)).priority);
        assertNull(((mw0) contexts.get(1)).y);
    }

    @Test
    public void commAndMlltFramePredicate() {
        rt0 p = new rt0(0);
        assertTrue(p.c(3, 'C', 'O', 'M', 'M'));
        assertTrue(p.c(4, 'M', 'L', 'L', 'T'));
        assertTrue(p.c(2, 'C', 'O', 'M', 'X'));
        assertTrue(p.c(2, 'M', 'L', 'L', 'X'));
        assertFalse(p.c(3, 'C', 'O', 'M', 'X'));
        assertFalse(p.c(3, 'M', 'L', 'L', 'X'));
        assertFalse(p.c(3, 'T', 'I', 'T', '2'));
    }

    @Test
    public void listenerEvents() {
        List<String> calls = new ArrayList<>();
        ux listener = (ux) Proxy.newProxyInstance(ux.class.getClassLoader(), new Class[] {ux.class},
                (proxy, method, args) -> calls.add(method.getName()));
        for (int s = 12; s <= 16; s++) new rt0(s).e(listener);
        assertEquals(List.of("z", "y", "r", "q", "y"), calls);
    }
}
