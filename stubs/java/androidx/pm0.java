// Stand-in for a shrunk ExoPlayer playlist parser factory family picked by type.
package androidx;

public final class pm0 {
    public pm0(int type) {
    }
}
