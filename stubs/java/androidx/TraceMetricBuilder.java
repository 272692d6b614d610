// Stand-in for Firebase Performance's TraceMetric builder: build() builds.
package androidx;

public final class TraceMetricBuilder extends com.google.protobuf.LiteBuilder {
    @Override
    public final TraceMetric build() {
        return new TraceMetric();
    }
}
