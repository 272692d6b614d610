// Stand-in for protobuf's MessageSetSchema: the schema of a message-set type.
package com.google.protobuf;

import androidx.ExtensionSchema;
import androidx.ProtoMessage;
import androidx.Schema;

/**
 * Only holds the three parts it is given; unlike protobuf's MessageSetSchema, it parses and writes
 * nothing.
 */
public final class SetSchema implements Schema {
    public final UnknownFields unknownFieldSchema;
    public final ExtensionSchema extensionSchema;
    public final ProtoMessage defaultInstance;

    public SetSchema(UnknownFields unknownFields, ExtensionSchema extensions, ProtoMessage defaultInstance) {
        this.unknownFieldSchema = unknownFields;
        this.extensionSchema = extensions;
        this.defaultInstance = defaultInstance;
    }
}
