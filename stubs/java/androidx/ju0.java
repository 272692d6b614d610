// Stand-in for protobuf's MapFieldSchemas: a for the full runtime (absent with protobuf-javalite), b for the lite one.
package androidx;

public final class ju0 {
    public static final ju0 a = null;
    public static final ju0 b = new ju0();
}
