// Stand-in for the obfuscated media library's error listener.
package androidx;

public interface u41 {
    void a(Exception error);
}
