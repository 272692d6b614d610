// Stand-in for protobuf's MessageSchema: the schema of a message type, built from its layout and the runtime's parts.
package com.google.protobuf;

import androidx.gr0;
import androidx.h80;
import androidx.iz0;
import androidx.ju0;
import androidx.oh1;
import androidx.x21;

public final class f implements oh1 {
    public final iz0 a;
    public final x21 b;
    public final gr0 c;
    public final i d;
    public final h80 e;
    public final ju0 f;

    private f(iz0 a, x21 b, gr0 c, i d, h80 e, ju0 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public static f s(iz0 messageInfo, x21 newInstance, gr0 lists, i unknownFields, h80 extensions, ju0 maps) {
        return new f(messageInfo, newInstance, lists, unknownFields, extensions, maps);
    }
}
