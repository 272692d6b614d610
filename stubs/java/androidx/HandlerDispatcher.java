// Stand-in for kotlinx-coroutines-android's HandlerDispatcher, the main dispatcher on Android; immediate is the variant
// that runs at once when already on the main looper.
package androidx;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class HandlerDispatcher extends MainCoroutineDispatcher implements Delay {
    public HandlerDispatcher immediate;
}
