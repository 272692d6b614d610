// Stand-in for kotlinx-coroutines-android's HandlerDispatcher, the main dispatcher; immediate is the variant that runs
// at once when already on the main looper.
package androidx;

public final class HandlerDispatcher extends MainDispatcher implements DelaySupport {
    public final HandlerDispatcher immediate = this;
}
