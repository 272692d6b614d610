// Stand-in for protobuf's SchemaUtil: a_2 is the full runtime's message base class, b/c its unknown-field schemas
// (proto2/proto3), d the lite one; the full runtime's parts are null with protobuf-javalite.
package com.google.protobuf;

public final class h {
    public static final Class a_2 = fullRuntimeClass();
    public static final i b = a_2 == null ? null : new i();
    public static final i c = a_2 == null ? null : new i();
    public static final i d = new i();

    private static Class fullRuntimeClass() {
        try {
            return Class.forName("com.google.protobuf.GeneratedMessageV3");
        } catch (Throwable e) {
            return null;
        }
    }
}
