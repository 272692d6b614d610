// Stand-in for protobuf's RawMessageInfo: flags (bit 1 proto2, bit 2 message-set wire format) and the default instance.
package androidx;

import com.google.protobuf.ProtoSyntax;

public final class RawMessageInfo implements MessageInfo {
    public final int flags;
    public final ProtoMessage defaultInstance;

    public RawMessageInfo(int flags, ProtoMessage defaultInstance) {
        this.flags = flags;
        this.defaultInstance = defaultInstance;
    }

    public final ProtoSyntax getSyntax() {
        return (flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }
}
