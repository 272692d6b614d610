/*
 * Abstract factory for media sources, with a static helper that returns a new data-source-factory
 * object.
 */
package androidx;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.TransferListener;

public abstract class MediaSourceBuilder {
    /** A media source for uri, with userAgent and listener on its data sources. */
    public abstract MediaSource build(Context context, Uri uri, String userAgent, TransferListener listener);

    /** A data source factory for userAgent and listener. */
    public static mw0 dataSourceFactory(Context context, String userAgent, TransferListener listener) {
        // Builds a new object on every call; the context, user agent and listener are not passed
        // to it.
        return new mw0();
    }
}
