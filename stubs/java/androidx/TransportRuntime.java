// Stand-in for DataTransport's TransportRuntime; there is no backend, so its uploader has nowhere to upload to.
package androidx;

import com.google.android.datatransport.runtime.TransportContext;

public final class TransportRuntime {
    private static final TransportRuntime instance = new TransportRuntime();
    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return instance;
    }

    public static final class Uploader {
        /**
         * Uploads nothing and leaves the event store unchanged.
         */
        public final void logAndUpdateState(TransportContext context, int attempt) {
        }
    }
}
