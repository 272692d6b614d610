// Stand-in for protobuf's ListFieldSchemas: a for the full runtime (absent with protobuf-javalite), b for the lite one.
package androidx;

public final class gr0 {
    public static final gr0 a = null;
    public static final gr0 b = new gr0();
}
