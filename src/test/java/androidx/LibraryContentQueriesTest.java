package androidx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Filter;

import com.bumptech.glide.Priority;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryContentQueriesTest {
    /** Media rows by last path segment (only "song" has a path), and suggestions for "ro"; "boom" fails. */
    public static class Provider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String key = uri.getLastPathSegment();
            if (key.equals("boom")) throw new IllegalStateException("provider down");
            if (projection != null) {
                MatrixCursor media = new MatrixCursor(projection);
                if (key.equals("song")) media.addRow(new Object[] {"/music/song.mp3"});
                if (key.equals("blank")) media.addRow(new Object[] {""});
                return media;
            }
            MatrixCursor suggestions = new MatrixCursor(new String[] {"_id", "suggest_text_1"});
            if (key.equals("ro")) {
                suggestions.addRow(new Object[] {1, "rock"});
                suggestions.addRow(new Object[] {2, "romance"});
            }
            return suggestions;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    Object loaded;

    static int filtered(Filter filter, String query) throws InterruptedException {
        int[] count = {-1};
        filter.filter(query, c -> count[0] = c);
        for (int i = 0; i < 200 && count[0] < 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count[0];
    }

    void load(Activity context, String key) {
        new MediaStoreFileFetcher(context, Uri.parse("content://lib.test/media/" + key)).loadData(Priority.NORMAL,
                new FetchCallback() {
                    @Override public void onDataReady(Object data) { loaded = data; }
                    @Override public void onLoadFailed(Exception e) { loaded = e; }
                });
    }

    @Test
    public void mediaStoreFetcherReadsThePathOrReportsItMissing() {
        Robolectric.setupContentProvider(Provider.class, "lib.test");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        load(activity, "song");
        assertEquals(new File("/music/song.mp3"), loaded);
        load(activity, "none");
        assertTrue(loaded instanceof FileNotFoundException);
        load(activity, "blank");
        assertTrue(loaded instanceof FileNotFoundException);
    }

    @Test
    public void suggestionsFilterQueriesOnlyAShownView() throws Exception {
        Robolectric.setupContentProvider(Provider.class, "lib.test");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View searchView = new View(activity) {
            @Override public int getWindowVisibility() { return VISIBLE; } // on screen
        };
        wo1 adapter = new wo1(activity, searchView, Uri.parse("content://lib.test/"));
        ru filter = new ru(adapter);
        assertEquals(2, filtered(filter, "ro"));
        Cursor shown = adapter.y;
        shown.moveToFirst();
        assertEquals("rock", filter.convertResultToString(shown));
        assertEquals(0, filtered(filter, "boom"));
        assertSame(shown, adapter.y);
        searchView.setVisibility(View.GONE);
        assertEquals(0, filtered(filter, "ro"));
        assertSame(shown, adapter.y);
    }
}
