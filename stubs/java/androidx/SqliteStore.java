// Stand-in for DataTransport's SQLiteEventStore helpers: B the default payload encoding (proto), A runs a step on a cursor and
// closes it.
package androidx;

import android.database.Cursor;

public final class SqliteStore {
    public static final p50 PROTOBUF_ENCODING = new p50();

    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
