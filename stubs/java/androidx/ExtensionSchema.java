// Stand-in for protobuf's ExtensionSchema (one per runtime, see j80).
package androidx;

public final class ExtensionSchema {
}
