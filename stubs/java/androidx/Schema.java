// Stand-in for protobuf's Schema: the serialization plan of one message type.
package androidx;

public interface Schema {
}
