// Stand-in for ExoPlayer's SmoothStreaming media source (manifest factory, parser, chunk source factory, loader
// factory, policy).
package androidx;

import android.net.Uri;

public final class bn1 extends uf {
    public bn1(Uri uri, mw0 manifestFactory, q81 parser, nx chunkFactory, bt0 loaderFactory, hy policy) {
    }
}
