// Stand-in for ExoPlayer's HLS extractor factory holder: h is the default one.
package androidx;

public final class xi0 {
    public static final hy h = new hy(0);
}
