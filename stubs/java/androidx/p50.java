// Stand-in for DataTransport's Encoding: a payload encoding.
package androidx;

public final class p50 {
}
