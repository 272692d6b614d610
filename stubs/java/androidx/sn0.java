// Stand-in for protobuf's Internal: a is the charset of string fields.
package androidx;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class sn0 {
    public static final Charset a = StandardCharsets.UTF_8;
}
