// Stand-in for ExoPlayer's progressive (extractor) media source: data source factory, extractors, policy.
package androidx;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public final class ExtractorMediaSource extends MediaSource {
    /**
     * Every argument is dropped here, while ExoPlayer's ExtractorMediaSource keeps them to load
     * and extract the stream.
     */
    public ExtractorMediaSource(Uri uri, mw0 dataSourceFactory, DefaultExtractorsFactory extractors, hy policy) {
    }
}
