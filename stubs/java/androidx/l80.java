// Stand-in for ExoPlayer's Extractor.
package androidx;

public interface l80 {
}
