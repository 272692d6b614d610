// Stand-in for protobuf's ListFieldSchemas: full for the full runtime (absent with protobuf-javalite), lite for the
// lite one.
package androidx;

public final class ListFieldSchema {
    public static final ListFieldSchema full = null;
    public static final ListFieldSchema lite = new ListFieldSchema();
}
