// Stand-in for Firebase components' Deferred.DeferredHandler: handle() is told the provider once it is available.
package androidx;

public interface DeferredHandler {
    void handle(Provider provider);
}
