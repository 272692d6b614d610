// Stand-in for Firebase components' Provider.
package androidx;

public interface Provider {
    Object get();
}
