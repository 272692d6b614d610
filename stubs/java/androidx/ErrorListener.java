// Stand-in for the obfuscated media library's error listener.
package androidx;

public interface ErrorListener {
    void onError(Exception error);
}
