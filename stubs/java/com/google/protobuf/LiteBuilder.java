// Stand-in for protobuf-lite's GeneratedMessageLite.Builder; g() builds the message.
package com.google.protobuf;

public abstract class LiteBuilder {
    public abstract LiteMessage build();
}
