// Stand-in for Firebase Performance's TraceMetric message: a is the trace name.
package androidx;

public final class xs1 extends com.google.protobuf.c {
    public final String a;

    public xs1(String name) {
        this.a = name;
    }

    @Override
    public final iz0 buildMessageInfo() {
        return new ua1(0, this);
    }
}
