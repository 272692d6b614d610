// Stand-in for ExoPlayer's player event listener: the four no-argument events MultiCallback delivers.
package androidx;

public interface ux {
    void q();

    void r();

    void y();

    void z();
}
