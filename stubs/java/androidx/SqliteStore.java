// Stand-in for DataTransport's SQLiteEventStore helpers: tryWithCursor runs a step on a cursor and closes it.
package androidx;

import android.database.Cursor;

public final class SqliteStore {
    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
