// Stand-in for ExoPlayer's chunk/HLS data source factory over a plain data source factory.
package androidx;

public final class nx {
    public nx(mw0 dataSourceFactory) {
    }
}
