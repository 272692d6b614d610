// Stand-in for protobuf's MapFieldSchemas: a for the full runtime (absent with protobuf-javalite), b for the lite one.
package androidx;

public final class MapFieldSchema {
    public static final MapFieldSchema full = null;
    public static final MapFieldSchema lite = new MapFieldSchema();
}
