// Stand-in for protobuf's SchemaUtil: fullMessageClass is the full runtime's message base class,
// proto2Unknown/proto3Unknown its unknown-field schemas (proto2/proto3), liteUnknown the lite one; the full runtime's
// parts are null with protobuf-javalite.
package com.google.protobuf;

public final class SchemaParts {
    public static final Class fullMessageClass = null;
    public static final UnknownFields proto2Unknown = null;
    public static final UnknownFields proto3Unknown = null;
    public static final UnknownFields liteUnknown = new UnknownFields();
}
