// Stand-in for a library lambda family picked by an int; 20 is Remote Config's setDefaults
// continuation, which turns the stored defaults into a null result.
package androidx;

public final class i0 {
    public i0(int a) {
    }

    public final Object b(Object result) {
        return null;
    }
}
