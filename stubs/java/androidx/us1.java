// Stand-in for Firebase Performance's TraceMetric builder: g() builds.
package androidx;

public final class us1 extends com.google.protobuf.b {
    @Override
    public final xs1 g() {
        return new xs1();
    }
}
