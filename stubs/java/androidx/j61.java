// Stand-in for the shrunk library's Pair: a first, b second.
package androidx;

public final class j61 {
    public Object a;
    public Object b;
}
