// Stand-in for the obfuscated media library's completion listener.
package androidx;

public interface CompletionListener {
    void onCompletion();
}
