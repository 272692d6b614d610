// Stand-in for ExoPlayer's progressive (extractor) media source: data source factory, extractors, policy.
package androidx;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public final class r80 extends uf {
    public r80(Uri uri, mw0 dataSourceFactory, DefaultExtractorsFactory extractors, hy policy) {
    }
}
