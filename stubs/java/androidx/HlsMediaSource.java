// Stand-in for ExoPlayer's HLS media source: data source factory, extractor factory, loader factory, policy, playlist
// tracker, chunkless preparation, tag.
package androidx;

import android.net.Uri;

public final class HlsMediaSource extends MediaSource {
    /**
     * Every argument is dropped here, while ExoPlayer's HlsMediaSource keeps them to load
     * playlists and chunks.
     */
    public HlsMediaSource(Uri uri, nx dataSourceFactory, hy extractorFactory, bt0 loaderFactory, hy policy, HlsPlaylistTracker tracker,
            boolean chunkless, Object tag) {
    }
}
