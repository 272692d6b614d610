// Stand-in for protobuf's RawMessageInfo: flags (bit 1 proto2, bit 2 message-set wire format) and the default instance.
package androidx;

import com.google.protobuf.ProtoSyntax;

public final class ua1 implements iz0 {
    public final int d;
    public final mz0 a;

    public ua1(int flags, mz0 defaultInstance) {
        this.d = flags;
        this.a = defaultInstance;
    }

    public final ProtoSyntax d() {
        return (d & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }
}
