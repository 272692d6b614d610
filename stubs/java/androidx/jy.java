// Stand-in for ExoPlayer's HLS playlist tracker: data source factory, policy, playlist parser factory.
package androidx;

public final class jy {
    public jy(nx dataSourceFactory, hy policy, pm0 parserFactory) {
    }
}
