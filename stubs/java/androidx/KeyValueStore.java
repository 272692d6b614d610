// Stand-in for a shrunk Firebase key-value manager: e() stores a value under its key; N holds the defaults. Nothing
// reads the values back here.
package androidx;

public final class KeyValueStore {
    public static final DefaultsMap DEFAULTS = new DefaultsMap();

    public final void put(Object key, Object value) {
    }
}
