// Stand-in for the shrunk library's Pair: a first, b second.
package androidx;

public final class j61 {
    public final Object a;
    public final Object b;

    public j61(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
