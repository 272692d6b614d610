package androidx;

public final class bn0 {
    /** The digits of s, in order, without any other character. */
    public static String J(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    /** Log tag for the transport classes, cut to the 23 characters Log accepts. */
    public static String v(String tag) {
        String full = "TRuntime." + tag;
        return full.length() > 23 ? full.substring(0, 23) : full;
    }
}
