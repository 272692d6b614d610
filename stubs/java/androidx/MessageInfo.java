// Stand-in for protobuf's MessageInfo: the declared layout of a message type.
package androidx;

public interface MessageInfo {
}
