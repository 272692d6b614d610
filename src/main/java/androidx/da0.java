package androidx;

import java.nio.charset.Charset;

import okhttp3.HttpUrl;

public final class da0 {
    /**
     * Percent-encodes s[pos, limit) for a URL or form, as OkHttp does: controls, non-ASCII (unless
     * allowed) and the characters of encodeSet become %XX of their bytes. Bits 1 and 2 of mask take
     * pos and limit as the whole string.
     */
    public static String a(String s, int pos, int limit, String encodeSet, boolean alreadyEncoded,
                           boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int mask) {
        if ((mask & 1) != 0) pos = 0;
        if ((mask & 2) != 0) limit = s.length();
        return HttpUrl.Companion.canonicalize$okhttp(s, pos, limit, encodeSet, alreadyEncoded, strict, plusIsSpace,
                unicodeAllowed, charset);
    }
}
