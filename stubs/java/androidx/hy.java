// Stand-in for a shrunk ExoPlayer factory/policy family picked by type (1: load error policy; HlsExtractorFactory.DEFAULT: HLS extractors).
package androidx;

public final class hy {
    public hy(int type) {
    }
}
