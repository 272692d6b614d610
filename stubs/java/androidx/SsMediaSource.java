// Stand-in for ExoPlayer's SmoothStreaming media source (manifest factory, parser, chunk source factory, loader
// factory, policy).
package androidx;

import android.net.Uri;

public final class SsMediaSource extends MediaSource {
    /**
     * Ignores every argument, unlike ExoPlayer's source, which keeps them.
     */
    public SsMediaSource(Uri uri, mw0 manifestFactory, PromotionCallback parser, nx chunkFactory, bt0 loaderFactory, hy policy) {
    }
}
