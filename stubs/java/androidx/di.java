// Stand-in for ExoPlayer's ParsableByteArray (only named in ru1's signatures).
package androidx;

public final class di {
}
