// Stand-in for ExoPlayer's progressive (extractor) media source: data source factory, extractors, policy.
package androidx;

import android.net.Uri;

public final class r80 extends uf {
    public final mw0 b;
    public final cy c;
    public final hy d;

    public r80(Uri uri, mw0 dataSourceFactory, cy extractors, hy policy) {
        super(uri);
        this.b = dataSourceFactory;
        this.c = extractors;
        this.d = policy;
    }
}
