// Stand-in for the shrunk library's Pair: first and second.
package androidx;

public final class Pair {
    public Object first;
    public Object second;
}
