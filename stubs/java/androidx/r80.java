// Stand-in for ExoPlayer's progressive (extractor) media source: data source factory, extractors, policy.
package androidx;

import android.net.Uri;

public final class r80 extends uf {
    public r80(Uri uri, mw0 dataSourceFactory, cy extractors, hy policy) {
    }
}
