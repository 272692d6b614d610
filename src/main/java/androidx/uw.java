package androidx;

import okhttp3.HttpUrl;

public abstract class uw {
    /** The parsed URL; a malformed one throws IllegalArgumentException. */
    public static HttpUrl n(String url) {
        return HttpUrl.get(url);
    }
}
