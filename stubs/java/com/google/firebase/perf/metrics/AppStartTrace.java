// Stand-in for Firebase Performance's AppStartTrace: S is the process start time, x the transport that logs the trace.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

public final class AppStartTrace {
    public static final Timer S = new Timer();
    public TransportManager transportManager;
}
