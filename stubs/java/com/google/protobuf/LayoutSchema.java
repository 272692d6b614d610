// Stand-in for protobuf's MessageSchema: the schema of a message type, built from its layout and the runtime's parts.
package com.google.protobuf;

import androidx.ListFieldSchema;
import androidx.ExtensionSchema;
import androidx.MessageInfo;
import androidx.MapFieldSchema;
import androidx.Schema;
import androidx.NewInstanceSchema;

public final class LayoutSchema implements Schema {
    public final MessageInfo messageInfo;
    public final NewInstanceSchema newInstanceSchema;
    public final ListFieldSchema listFieldSchema;
    public final UnknownFields unknownFieldSchema;
    public final ExtensionSchema extensionSchema;
    public final MapFieldSchema mapFieldSchema;

    private LayoutSchema(MessageInfo a, NewInstanceSchema b, ListFieldSchema c, UnknownFields d, ExtensionSchema e, MapFieldSchema f) {
        this.messageInfo = a;
        this.newInstanceSchema = b;
        this.listFieldSchema = c;
        this.unknownFieldSchema = d;
        this.extensionSchema = e;
        this.mapFieldSchema = f;
    }

    public static LayoutSchema newSchema(MessageInfo messageInfo, NewInstanceSchema newInstance, ListFieldSchema lists, UnknownFields unknownFields, ExtensionSchema extensions, MapFieldSchema maps) {
        // Only stores the parts; MessageSchema also derives its field offsets and buffer from the
        // layout.
        return new LayoutSchema(messageInfo, newInstance, lists, unknownFields, extensions, maps);
    }
}
