// Stand-in for protobuf-lite's GeneratedMessageLite: the base of lite message types, each declaring its layout.
package com.google.protobuf;

import androidx.MessageInfo;
import androidx.ProtoMessage;

public abstract class LiteMessage implements ProtoMessage {
    public abstract MessageInfo buildMessageInfo();
}
