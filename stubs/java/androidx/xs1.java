// Stand-in for Firebase Performance's TraceMetric message.
package androidx;

public final class xs1 extends com.google.protobuf.c {
    @Override
    public final iz0 buildMessageInfo() {
        return new ua1(0, this);
    }
}
