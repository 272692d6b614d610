// Stand-in for Firebase Performance's TraceMetric builder: a is the trace name, g() builds.
package androidx;

public final class us1 extends com.google.protobuf.b {
    public String a;

    @Override
    public final xs1 g() {
        return new xs1(a);
    }
}
