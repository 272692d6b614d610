// Stand-in for the media library's session controller implementation.
package androidx;

public final class gw0 {
    public final gx0 s;

    public gw0(gx0 session) {
        s = session;
    }

    public final hw0 a() {
        return new hw0(s);
    }
}
