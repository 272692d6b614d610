// Stand-in for ExoPlayer's HLS media source: data source factory, extractor factory, loader factory, policy, playlist
// tracker, chunkless preparation, tag.
package androidx;

import android.net.Uri;

public final class ej0 extends uf {
    public final nx b;
    public final hy c;
    public final bt0 d;
    public final hy e;
    public final jy f;
    public final boolean g;
    public final Object h;

    public ej0(Uri uri, nx dataSourceFactory, hy extractorFactory, bt0 loaderFactory, hy policy, jy tracker,
            boolean chunkless, Object tag) {
        super(uri);
        this.b = dataSourceFactory;
        this.c = extractorFactory;
        this.d = loaderFactory;
        this.e = policy;
        this.f = tracker;
        this.g = chunkless;
        this.h = tag;
    }
}
