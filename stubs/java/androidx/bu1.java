// Stand-in for DataTransport's TransportImpl: a is its transport context.
package androidx;

public final class bu1 {
    public mw0 a;
}
