// Stand-in for DataTransport's TransportImpl: a is its transport context.
package androidx;

public final class bu1 {
    public final mw0 a;

    public bu1(mw0 context) {
        this.a = context;
    }
}
