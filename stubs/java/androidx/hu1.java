// Stand-in for DataTransport's TransportRuntime; there is no backend, so its uploader (d) has nowhere to upload to.
package androidx;

import com.google.android.datatransport.runtime.TransportContext;

public final class hu1 {
    private static final hu1 instance = new hu1();
    public final Uploader d = new Uploader();

    public static hu1 a() {
        return instance;
    }

    public static final class Uploader {
        public final void a(TransportContext context, int attempt) {
        }
    }
}
