// Stand-in for ExoPlayer's HLS playlist tracker: data source factory, policy, playlist parser factory.
package androidx;

public final class HlsPlaylistTracker {
    /**
     * Keeps none of its arguments, unlike ExoPlayer's DefaultHlsPlaylistTracker.
     */
    public HlsPlaylistTracker(nx dataSourceFactory, hy policy, pm0 parserFactory) {
    }
}
