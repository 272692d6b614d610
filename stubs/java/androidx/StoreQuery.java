// Stand-in for DataTransport's event store queries: kind 0 asks whether a context has pending events, kind 1 loads them.
package androidx;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

public final class StoreQuery {
    public final EventStore store;
    public final TransportContext context;
    public final int kind;

    public StoreQuery(EventStore store, TransportContext context, int kind) {
        this.store = store;
        this.context = context;
        this.kind = kind;
    }

    public final Object execute() {
        List events = (List) store.pending.get(context);
        if (kind == 0) {
            return events != null && !events.isEmpty();
        }
        return events == null ? new ArrayList() : new ArrayList(events);
    }
}
