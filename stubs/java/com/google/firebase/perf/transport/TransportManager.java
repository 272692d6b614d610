// Stand-in for Firebase Performance's TransportManager; there is no Performance backend to send to.
package com.google.firebase.perf.transport;

import androidx.TraceMetric;

import com.google.firebase.perf.v1.ApplicationProcessState;

public final class TransportManager {
    public final void log(TraceMetric traceMetric, ApplicationProcessState state) {
    }
}
