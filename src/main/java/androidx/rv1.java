/*
 * Final subclass of on1 that exposes a single shared instance, created when the class initializes.
 */
package androidx;

public final class rv1 extends on1 {
    public static final rv1 a = new rv1();
}
