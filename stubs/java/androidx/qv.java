// Stand-in for ExoPlayer's DASH media source (manifest factory, parser, chunk source factory, loader factory, policy).
package androidx;

import android.net.Uri;

public final class qv extends uf {
    public final mw0 b;
    public final iv c;
    public final nx d;
    public final bt0 e;
    public final hy f;

    public qv(Uri uri, mw0 manifestFactory, iv parser, nx chunkFactory, bt0 loaderFactory, hy policy) {
        super(uri);
        this.b = manifestFactory;
        this.c = parser;
        this.d = chunkFactory;
        this.e = loaderFactory;
        this.f = policy;
    }
}
