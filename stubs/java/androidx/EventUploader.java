// Stand-in for DataTransport's Uploader: the part DeferredSupplier reads, its event store.
package androidx;

public final class EventUploader {
    public final EventStore eventStore;

    public EventUploader(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
