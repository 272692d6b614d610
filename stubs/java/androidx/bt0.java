// Stand-in for a shrunk ExoPlayer loader factory family picked by type.
package androidx;

public final class bt0 {
    public final int a;

    public bt0(int type) {
        this.a = type;
    }
}
