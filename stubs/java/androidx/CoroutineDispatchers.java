// Stand-in for kotlinx-coroutines' Dispatchers holder as the shrunk library reads it.
package androidx;

public final class CoroutineDispatchers {
    public static final DefaultScheduler defaultDispatcher = new DefaultScheduler();
}
