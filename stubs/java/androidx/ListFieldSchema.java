// Stand-in for protobuf's ListFieldSchemas: a for the full runtime (absent with protobuf-javalite), b for the lite one.
package androidx;

public final class ListFieldSchema {
    public static final ListFieldSchema full = null;
    public static final ListFieldSchema lite = new ListFieldSchema();
}
