/*
 * Runs one of two EventStore queries for a transport context as a critical section, choosing the
 * query by type. Type 0 yields a boolean and any other type yields an Iterable. Both paths take
 * the store from the EventUploader and run the StoreQuery through the store's own inTransaction.
 */
package androidx;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DeferredSupplier implements SynchronizationGuard.CriticalSection
{
    public final int type;
    public final EventUploader uploader;
    public final TransportContext context;

    public DeferredSupplier(final EventUploader uploader, final TransportContext context, final int type) {
        this.type = type;
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public final Object execute() {
        final int type = this.type;
        final TransportContext context = this.context;
        final EventUploader uploader = this.uploader;
        switch (type) {
            case 0: {
                final EventStore store = uploader.eventStore;
                // getClass() acts as a null check, so a missing store throws NullPointerException
                // before any transaction starts.
                store.getClass();
                // The Boolean from the transaction is unboxed and reboxed to fit the Object return
                // type.
                return ((Boolean)store.inTransaction(new StoreQuery(store, context, 0))).booleanValue();
            }
            default: {
                final EventStore store = uploader.eventStore;
                store.getClass();
                // Query kind 1 is cast to Iterable, so the transaction must return an Iterable for
                // this type.
                return (Iterable)store.inTransaction(new StoreQuery(store, context, 1));
            }
        }
    }
}
