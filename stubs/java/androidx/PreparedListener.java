// Stand-in for the obfuscated media library's "prepared" listener.
package androidx;

public interface PreparedListener {
    void onPrepared();
}
