// Stand-in for kotlinx-coroutines' MainDispatcherLoader: the main dispatcher, on Android's main looper.
package androidx;

public final class MainDispatcherLoader {
    public static final MainDispatcher dispatcher = new HandlerDispatcher();
}
