// Stand-in for kotlinx-coroutines' DefaultScheduler; the served Dispatchers.Default does the work.
package androidx;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultScheduler {
    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
}
