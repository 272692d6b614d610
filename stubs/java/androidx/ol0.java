// Stand-in for a failure listener of the shrunk library.
package androidx;

public interface ol0 {
    void d(Exception exc);
}
