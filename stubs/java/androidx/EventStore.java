// Stand-in for DataTransport's event store: pending events per context (pending), read and written inside a
// transaction.
package androidx;

import java.util.HashMap;

public final class EventStore {
    /**
     * Events stay only in this in-memory map here, so none outlive the process, unlike
     * DataTransport's SQLite-backed store.
     */
    public final HashMap pending = new HashMap();

    public final Object inTransaction(StoreQuery query) {
        synchronized (pending) {
            return query.execute();
        }
    }
}
