// Stand-in for Firebase components' Provider.
package androidx;

public interface e91 {
    Object get();
}
