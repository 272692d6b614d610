// Stand-in for ExoPlayer's HLS extractor factory holder: DEFAULT is the default one.
package androidx;

public final class HlsExtractorFactory {
    public static final hy DEFAULT = new hy(0);
}
