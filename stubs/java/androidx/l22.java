// Stand-in for ExoPlayer's MP3 extractor, as its factory (rt0.f) makes it.
package androidx;

public final class l22 implements l80 {
}
