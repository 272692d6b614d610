// Stand-in for protobuf's ExtensionSchemas: a for the lite runtime, b for the full one (absent with protobuf-javalite).
package androidx;

public final class ExtensionSchemas {
    public static final ExtensionSchema lite = new ExtensionSchema();
    public static final ExtensionSchema full = null;
}
