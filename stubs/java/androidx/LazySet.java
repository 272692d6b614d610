// Stand-in for Firebase components' LazySet: pending holds the providers until the set is resolved into values.
package androidx;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet {
    public final Set pending = ConcurrentHashMap.newKeySet();
    public volatile Set values;

    public LazySet(Collection providers) {
        pending.addAll(providers);
    }
}
