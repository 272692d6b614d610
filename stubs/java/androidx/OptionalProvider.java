// Stand-in for Firebase components' OptionalProvider: delegate is the provider (EMPTY until one is given), handler the handler to tell.
package androidx;

public final class OptionalProvider {
    public static final Provider EMPTY = () -> null;
    public DeferredHandler handler;
    public volatile Provider delegate = EMPTY;

    public OptionalProvider(DeferredHandler handler) {
        this.handler = handler;
    }
}
