// Stand-in for protobuf's MessageInfo: the declared layout of a message type.
package androidx;

import com.google.protobuf.ProtoSyntax;

public interface iz0 {
    ProtoSyntax d();
}
