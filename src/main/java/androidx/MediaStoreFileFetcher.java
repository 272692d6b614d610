/*
 * A Glide DataFetcher that turns a content Uri into a local File. It queries the Uri's "_data"
 * column through the ContentResolver and reports a File or a FileNotFoundException to the
 * callback. Cancel and cleanup have nothing to release because loadData closes its cursor before
 * returning.
 */
package androidx;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

public final class MediaStoreFileFetcher implements DataFetcher
{
    /**
     * Only the single "_data" column is requested, since it alone holds the file system path.
     */
    public static final String[] PROJECTION;
    public final Context context;
    public final Uri uri;
    
    static {
        PROJECTION = new String[] { "_data" };
    }
    
    public MediaStoreFileFetcher(final Context context, final Uri uri) {
        this.context = context;
        this.uri = uri;
    }
    
    @Override
    public void cancel() {
    }
    
    @Override
    public void cleanup() {
    }
    
    @Override
    public Class getDataClass() {
        return File.class;
    }
    
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
    
    @Override
    public void loadData(final Priority priority, final DataFetcher.DataCallback callback) {
        // query can return null; path then stays null and the load fails below.
        final Cursor query = this.context.getContentResolver().query(this.uri, MediaStoreFileFetcher.PROJECTION, null, null, null);
        String path = null;
        if (query != null) {
            try {
                // Only the first row is read, and an empty cursor leaves path null.
                if (query.moveToFirst()) {
                    path = query.getString(query.getColumnIndexOrThrow("_data"));
                }
            }
            finally {
                // The cursor is closed even when getColumnIndexOrThrow throws for a missing
                // column.
                query.close();
            }
        }
        // Null and empty paths both fail, with the Uri named in the exception message.
        if (TextUtils.isEmpty(path)) {
            callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + this.uri));
        }
        else {
            callback.onDataReady(new File(path));
        }
    }
}
