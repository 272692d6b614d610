// Stand-in for a shrunk Firebase key-value manager: e() stores a value under its key; N holds the defaults. Nothing
// reads the values back here.
package androidx;

public final class gu1 {
    public static final b5 N = new b5();

    public final void e(Object key, Object value) {
    }
}
