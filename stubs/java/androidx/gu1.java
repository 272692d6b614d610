// Stand-in for a shrunk Firebase key-value manager: e() stores a value under its key in a; N holds the defaults.
package androidx;

import java.util.HashMap;

public final class gu1 {
    public static final b5 N = new b5();
    public final HashMap a = new HashMap();

    public final synchronized void e(Object key, Object value) {
        a.put(key, value);
    }
}
