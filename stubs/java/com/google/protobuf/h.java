// Stand-in for protobuf's SchemaUtil: a_2 is the full runtime's message base class, b/c its unknown-field schemas
// (proto2/proto3), d the lite one; the full runtime's parts are null with protobuf-javalite.
package com.google.protobuf;

public final class h {
    public static final Class a_2 = null;
    public static final i b = null;
    public static final i c = null;
    public static final i d = new i();
}
