// Stand-in for a library lambda family picked by an int; 20 is Remote Config's setDefaults
// continuation, which turns the stored defaults into a null result.
package androidx;

public final class SuccessContinuation {
    public SuccessContinuation(int a) {
    }

    public final Object then(Object result) {
        return null;
    }
}
