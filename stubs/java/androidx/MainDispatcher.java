// Stand-in for kotlinx-coroutines' MainCoroutineDispatcher.
package androidx;

public abstract class MainDispatcher {
}
