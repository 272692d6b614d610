// Stand-in for protobuf's ExtensionSchemas: a for the lite runtime, b for the full one (absent with protobuf-javalite).
package androidx;

public final class j80 {
    public static final h80 a = new h80();
    public static final h80 b = null;
}
