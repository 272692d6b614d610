// Stand-in for ExoPlayer's ExtractorOutput (only named in ru1's signatures).
package androidx;

public interface s80 {
}
