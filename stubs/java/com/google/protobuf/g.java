// Stand-in for protobuf's MessageSetSchema: the schema of a message-set type.
package com.google.protobuf;

import androidx.h80;
import androidx.mz0;
import androidx.oh1;

public final class g implements oh1 {
    public final i a;
    public final h80 b;
    public final mz0 c;

    public g(i unknownFields, h80 extensions, mz0 defaultInstance) {
        this.a = unknownFields;
        this.b = extensions;
        this.c = defaultInstance;
    }
}
