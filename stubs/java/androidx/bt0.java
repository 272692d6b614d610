// Stand-in for a shrunk ExoPlayer loader factory family picked by type.
package androidx;

public final class bt0 {
    public bt0(int type) {
    }
}
