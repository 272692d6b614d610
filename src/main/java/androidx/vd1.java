package androidx;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class vd1 extends Request.Builder {
    public final void e(HttpUrl url) {
        url(url);
    }

    public final void c(String method, RequestBody body) {
        method(method, body);
    }

    public final Request a() {
        return build();
    }
}
