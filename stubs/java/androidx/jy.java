// Stand-in for ExoPlayer's HLS playlist tracker: data source factory, policy, playlist parser factory.
package androidx;

public final class jy {
    public final nx a;
    public final hy b;
    public final pm0 c;

    public jy(nx dataSourceFactory, hy policy, pm0 parserFactory) {
        this.a = dataSourceFactory;
        this.b = policy;
        this.c = parserFactory;
    }
}
