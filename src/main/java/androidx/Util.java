/*
 * Small static helpers for joining strings into a builder and for failing on an unexpected value.
 */
package androidx;

public final class Util {
    public static String concat(StringBuilder sb, String a, String b) {
        // sb is not cleared, so anything already in it stays in front of a and b.
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** Reached only where a list the code expects to be empty has an element. */
    public static void unexpected(Object obj) {
        // String.valueOf turns a null obj into the message null.
        throw new IllegalStateException(String.valueOf(obj));
    }
}
