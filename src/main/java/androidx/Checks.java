/*
 * Argument guard that throws NullPointerException naming the null argument, as in "url == null".
 */
package androidx;

public final class Checks {
    public static void notNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
    }
}
