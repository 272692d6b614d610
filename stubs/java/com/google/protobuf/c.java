// Stand-in for protobuf-lite's GeneratedMessageLite: the base of lite message types, each declaring its layout.
package com.google.protobuf;

import androidx.iz0;
import androidx.mz0;

public abstract class c implements mz0 {
    public abstract iz0 buildMessageInfo();
}
