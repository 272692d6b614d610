// Stand-in for protobuf's UnknownFieldSchema (one per runtime, see SchemaParts).
package com.google.protobuf;

public final class UnknownFields {
}
