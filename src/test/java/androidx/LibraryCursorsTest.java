/*
 * Exercises several library classes against in-memory cursors and databases under Robolectric. A
 * media-store fetcher and a suggestions filter read rows from a registered content provider.
 * MultiCallback instances, chosen by an integer selector, read cursors, a database and throwables,
 * evaluate a character predicate and call listener methods. Provider answers queries from the
 * URI's last segment, and cursor builds single-column cursors. load and filtered turn asynchronous
 * callbacks into plain values the asserts can read. The first test must register the provider
 * before any load or filter call, because both resolve the lib.test authority.
 */
package androidx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Filter;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryCursorsTest {
    /**
     * Answers every query from the URI's last segment: "song" gives one path row, "blank" gives
     * one empty-string row, "boom" throws, and any other key gives one "rock" row. All other
     * operations do nothing.
     */
    public static class Provider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String key = uri.getLastPathSegment();
            // A throwing provider lets the filter test check that a failed query counts as zero
            // results.
            if (key.equals("boom")) throw new IllegalStateException();
            return cursor(key.equals("song") ? "/music/song.mp3" : key.equals("blank") ? "" : "rock");
        }
    }

    /**
     * Builds a cursor with the single column _data and one row per argument; with no arguments it
     * is an empty cursor, which the empty-result MultiCallback cases use.
     */
    static MatrixCursor cursor(Object... rows) {
        MatrixCursor c = new MatrixCursor(new String[] {"_data"});
        for (Object row : rows) c.addRow(new Object[] {row});
        return c;
    }

    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Holds what the fetcher's callback last delivered: the data on success or the exception on
     * failure. The asserts read it right after load, so they rely on loadData calling back before
     * it returns.
     */
    Object loaded;

    void load(String key) {
        new MediaStoreFileFetcher(activity, Uri.parse("content://lib.test/media/" + key)).loadData(null, new DataFetcher.DataCallback() {
            @Override public void onDataReady(Object data) { loaded = data; }
            @Override public void onLoadFailed(Exception e) { loaded = e; }
        });
    }

    /**
     * count starts at -1 to mean "no result yet". Filter posts its result to the main looper, so
     * the loop idles that looper up to 200 times with 10 ms sleeps, about 2 s. The method returns
     * -1 if the filter never finishes.
     */
    static int filtered(Filter filter, String query) throws InterruptedException {
        int[] count = {-1};
        filter.filter(query, c -> count[0] = c);
        for (int i = 0; i < 200 && count[0] < 0; i++, Thread.sleep(10)) shadowOf(Looper.getMainLooper()).idle();
        return count[0];
    }

    @Test
    public void mediaStoreFetcherAndSuggestionsFilter() throws Exception {
        Robolectric.setupContentProvider(Provider.class, "lib.test");
        load("song");
        assertEquals(new File("/music/song.mp3"), loaded);
        load("blank");
        assertTrue(loaded instanceof FileNotFoundException);

        // getWindowVisibility is forced to VISIBLE, so only the later setVisibility(GONE) changes
        // what the adapter sees of this view.
        View searchView = new View(activity) {
            @Override public int getWindowVisibility() { return VISIBLE; }
        };
        SuggestionsAdapter adapter = new SuggestionsAdapter(activity, searchView, Uri.parse("content://lib.test/"));
        SuggestionsFilter filter = new SuggestionsFilter(adapter);
        assertEquals(1, filtered(filter, "ro"));
        Cursor shown = adapter.getCursor();
        // A provider query that throws yields a count of 0.
        assertEquals(0, filtered(filter, "boom"));
        searchView.setVisibility(View.GONE);
        assertEquals(0, filtered(filter, "ro"));
        // The cursor from the first "ro" query is still the adapter's, so neither the failing
        // query nor the hidden view replaced it.
        assertSame(shown, adapter.getCursor());
    }

    @Test
    public void rt0CursorReaders() {
        // Selector 5 turns an empty cursor into 0L and selector 11 into null. Selector 10 joins
        // the blobs of all rows in order, so {1, 2} and {3} give {1, 2, 3}.
        assertEquals(0L, new MultiCallback(5).apply(cursor()));
        assertNull(new MultiCallback(11).apply(cursor()));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) new MultiCallback(10).apply(cursor(new byte[] {1, 2}, new byte[] {3})));
        Throwable cause = new IllegalStateException();
        // Selector 4 wraps the throwable it is given in a SynchronizationException and keeps that
        // throwable as the cause.
        assertSame(cause, assertThrows(SynchronizationException.class, () -> new MultiCallback(4).apply(cause)).getCause());

        // create(null) opens an in-memory database. Context 2 has no rows in events, so selector 3
        // returns only context 1, whose stored priority 2 comes back as Priority.HIGHEST.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'idle', 0, NULL)");
        db.execSQL("INSERT INTO events VALUES (1), (1)");
        List contexts = (List) new MultiCallback(3).apply(db);
        assertEquals(1, contexts.size());
        TransportContext cct = (TransportContext) contexts.get(0);
        assertEquals("cct " + Priority.HIGHEST, cct.getBackendName() + " " + cct.getPriority());
        assertArrayEquals(new byte[] {1, 2}, cct.getExtras());
    }

    @Test
    public void rt0FramePredicateAndListenerCalls() {
        // Selector 0 acts as a predicate over a number and four characters. At 3 and 4 only the
        // exact sequences tested pass. At 2 the variants ending in 'X' pass too.
        MultiCallback p = new MultiCallback(0);
        assertTrue(p.evaluate(3, 'C', 'O', 'M', 'M') && p.evaluate(4, 'M', 'L', 'L', 'T'));
        assertTrue(p.evaluate(2, 'C', 'O', 'M', 'X') && p.evaluate(2, 'M', 'L', 'L', 'X'));
        assertFalse(p.evaluate(3, 'C', 'O', 'M', 'X') || p.evaluate(3, 'M', 'L', 'L', 'X') || p.evaluate(3, 'T', 'I', 'T', '2'));
        StringBuilder calls = new StringBuilder();
        // The proxy appends each called method's name, so the string records which listener method
        // each selector from 12 to 16 calls, in order.
        ux listener = (ux) Proxy.newProxyInstance(ux.class.getClassLoader(), new Class[] {ux.class},
                (proxy, method, args) -> calls.append(method.getName()));
        for (int s = 12; s <= 16; s++) new MultiCallback(s).invoke(listener);
        assertEquals("zyrqy", calls.toString());
    }
}
