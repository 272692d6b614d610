// Stand-in for the shrunk library's Pair: a first, b second.
package androidx;

public final class Pair {
    public Object first;
    public Object second;
}
