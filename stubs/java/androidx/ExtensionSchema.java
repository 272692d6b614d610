// Stand-in for protobuf's ExtensionSchema (one per runtime, see ExtensionSchemas).
package androidx;

public final class ExtensionSchema {
}
