// Stand-in for a failure listener of the shrunk library.
package androidx;

public interface FailureListener {
    void onFailure(Exception exc);
}
