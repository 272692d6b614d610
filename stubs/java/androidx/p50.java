// Stand-in for DataTransport's Encoding: the name of a payload encoding.
package androidx;

public final class p50 {
    public final String a;

    public p50(String name) {
        this.a = name;
    }
}
