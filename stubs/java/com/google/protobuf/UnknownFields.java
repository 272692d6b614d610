// Stand-in for protobuf's UnknownFieldSchema (one per runtime, see h).
package com.google.protobuf;

public final class UnknownFields {
}
