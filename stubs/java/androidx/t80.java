// Stand-in for ExoPlayer's ExtractorsFactory.
package androidx;

public interface t80 {
    l80[] f();
}
