// Stand-in for protobuf's MapFieldSchemas: full for the full runtime (absent with protobuf-javalite), lite for the lite
// one.
package androidx;

public final class MapFieldSchema {
    public static final MapFieldSchema full = null;
    public static final MapFieldSchema lite = new MapFieldSchema();
}
