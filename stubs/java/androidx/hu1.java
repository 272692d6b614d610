// Stand-in for DataTransport's TransportRuntime; there is no backend, so its uploader (d) keeps the uploads it is asked
// for as (context, attempt).
package androidx;

import java.util.ArrayList;
import java.util.List;

public final class hu1 {
    private static final hu1 instance = new hu1();
    public final Uploader d = new Uploader();

    public static hu1 a() {
        return instance;
    }

    public static final class Uploader {
        public final List uploads = new ArrayList();

        public final synchronized void a(mw0 context, int attempt) {
            uploads.add(new Object[] {context, attempt});
        }
    }
}
