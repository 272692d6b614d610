// Stand-in for a shrunk Firebase key-value manager: put() stores a value under its key. Nothing reads the values
// back here.
package androidx;

public final class KeyValueStore {
    public final void put(Object key, Object value) {
    }
}
