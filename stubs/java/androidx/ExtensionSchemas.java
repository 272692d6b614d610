// Stand-in for protobuf's ExtensionSchemas: lite for the lite runtime, full for the full one (absent with
// protobuf-javalite).
package androidx;

public final class ExtensionSchemas {
    public static final ExtensionSchema lite = new ExtensionSchema();
    public static final ExtensionSchema full = null;
}
