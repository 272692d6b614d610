// Stand-in for Firebase components' OptionalProvider: b is the provider (d until one is given), a the handler to tell.
package androidx;

public final class OptionalProvider {
    public static final Provider EMPTY = () -> null;
    public DeferredHandler handler;
    public volatile Provider delegate = EMPTY;

    public OptionalProvider(DeferredHandler handler) {
        this.handler = handler;
    }
}
