/*
 * String helpers for stripping phone-mask punctuation and for building length-limited log tags.
 */
package androidx;

public final class Strings {
    /** s without the mask's punctuation: dots, dashes, slashes, parentheses and spaces. */
    public static String unmask(String s) {
        return s.replaceAll("[.\\-/() ]", "");
    }

    /** Log tag for the transport classes, cut to the 23 characters Log accepts. */
    public static String logTag(String tag) {
        String full = "TRuntime." + tag;
        // The prefix already takes 9 characters, so any tag longer than 14 is cut.
        return full.length() > 23 ? full.substring(0, 23) : full;
    }
}
