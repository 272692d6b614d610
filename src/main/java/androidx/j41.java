package androidx;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class j41 extends OkHttpClient {
    public final Call a(Request request) {
        return newCall(request);
    }
}
