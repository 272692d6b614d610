// Stand-in for Firebase components' LazySet: a holds the providers until the set is resolved into b.
package androidx;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class vp0 {
    public final Set a = ConcurrentHashMap.newKeySet();
    public volatile Set b;

    public vp0(Collection providers) {
        a.addAll(providers);
    }
}
