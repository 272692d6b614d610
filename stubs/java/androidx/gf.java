// Stand-in for DataTransport's TransportContext.builder().
package androidx;

public final class gf {
    public static mw0 a() {
        return new mw0();
    }
}
