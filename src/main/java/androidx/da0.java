package androidx;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class da0 {
    /**
     * Percent-encodes s[pos, limit) for a URL or form: controls, non-ASCII (unless allowed) and the
     * characters of encodeSet become %XX of their bytes. Bits 1 and 2 of mask take pos and limit as
     * the whole string.
     */
    public static String a(String s, int pos, int limit, String encodeSet, boolean alreadyEncoded,
                           boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int mask) {
        if ((mask & 1) != 0) pos = 0;
        if ((mask & 2) != 0) limit = s.length();
        StringBuilder out = new StringBuilder();
        for (int i = pos; i < limit; ) {
            int c = s.codePointAt(i);
            int n = Character.charCount(c);
            if (alreadyEncoded && (c == '\t' || c == '\n' || c == '\f' || c == '\r')) {
                // dropped
            } else if (c == '+' && plusIsSpace) {
                out.append(alreadyEncoded ? "+" : "%2B");
            } else if (c < 0x20 || c == 0x7f || (c >= 0x80 && !unicodeAllowed) || encodeSet.indexOf(c) != -1
                    || (c == '%' && (!alreadyEncoded || (strict && !percentEncoded(s, i, limit))))) {
                byte[] bytes = s.substring(i, i + n).getBytes(charset == null ? StandardCharsets.UTF_8 : charset);
                for (byte b : bytes) {
                    out.append('%').append(vk0.j[(b >> 4) & 0xf]).append(vk0.j[b & 0xf]);
                }
            } else {
                out.appendCodePoint(c);
            }
            i += n;
        }
        return out.toString();
    }

    private static boolean percentEncoded(String s, int i, int limit) {
        return i + 2 < limit && Character.digit(s.charAt(i + 1), 16) != -1 && Character.digit(s.charAt(i + 2), 16) != -1;
    }
}
