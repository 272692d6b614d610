package androidx;

public final class bn0 {
    /** s without the mask's punctuation: dots, dashes, slashes, parentheses and spaces. */
    public static String J(String s) {
        return s.replaceAll("[.\\-/() ]", "");
    }

    /** Log tag for the transport classes, cut to the 23 characters Log accepts. */
    public static String v(String tag) {
        String full = "TRuntime." + tag;
        return full.length() > 23 ? full.substring(0, 23) : full;
    }
}
