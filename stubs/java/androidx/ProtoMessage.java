// Stand-in for protobuf's MessageLite.
package androidx;

public interface ProtoMessage {
}
