// Stand-in for a library lambda family picked by an int; 20 is Remote Config's setDefaults
// continuation, which turns the stored defaults into a null result.
package androidx;

public final class i0 {
    public final int a;

    public i0(int a) {
        this.a = a;
    }

    public final Object b(Object result) {
        return null;
    }
}
