// Stand-in for DataTransport's SQLiteEventStore helpers: B the default payload encoding (proto), A runs a step on a cursor and
// closes it.
package androidx;

import android.database.Cursor;

public final class og1 {
    public static final p50 B = new p50();

    public static Object A(Cursor cursor, mg1 function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }
}
