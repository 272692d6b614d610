// Stand-in for ExoPlayer's DASH media source (manifest factory, parser, chunk source factory, loader factory, policy).
package androidx;

import android.net.Uri;

public final class DashMediaSource extends MediaSource {
    /**
     * Every argument is dropped here, while ExoPlayer's DashMediaSource keeps the uri and
     * factories to load the manifest.
     */
    public DashMediaSource(Uri uri, mw0 manifestFactory, DashManifestParser parser, nx chunkFactory, bt0 loaderFactory, hy policy) {
    }
}
