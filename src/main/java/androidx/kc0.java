package androidx;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Form body of already percent-encoded names and values, parallel lists. */
public final class kc0 extends RequestBody {
    public final FormBody a;

    public kc0(List names, List values) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            builder.addEncoded((String) names.get(i), (String) values.get(i));
        }
        a = builder.build();
    }

    @Override
    public final MediaType contentType() {
        return a.contentType();
    }

    @Override
    public final long contentLength() {
        return a.contentLength();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        a.writeTo(sink);
    }
}
