// Stand-in for protobuf-lite's GeneratedMessageLite.Builder; build() builds the message.
package com.google.protobuf;

public abstract class LiteBuilder {
    public abstract LiteMessage build();
}
