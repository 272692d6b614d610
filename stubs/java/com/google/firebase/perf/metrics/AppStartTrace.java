// Stand-in for Firebase Performance's AppStartTrace: transportManager is the transport that logs the trace.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

public final class AppStartTrace {
    public TransportManager transportManager;
}
