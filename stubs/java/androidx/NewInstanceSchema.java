// Stand-in for protobuf's NewInstanceSchemas: full for the full runtime (absent with protobuf-javalite), lite for the
// lite one.
package androidx;

public final class NewInstanceSchema {
    public static final NewInstanceSchema full = null;
    public static final NewInstanceSchema lite = new NewInstanceSchema();
}
