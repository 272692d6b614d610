// Stand-in for protobuf's Internal: a is the charset of string fields.
package androidx;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
