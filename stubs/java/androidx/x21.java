// Stand-in for protobuf's NewInstanceSchemas: a for the full runtime (absent with protobuf-javalite), b for the lite one.
package androidx;

public final class x21 {
    public static final x21 a = null;
    public static final x21 b = new x21();
}
