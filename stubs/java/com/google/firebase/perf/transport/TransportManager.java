// Stand-in for Firebase Performance's TransportManager; there is no Performance backend to send to.
package com.google.firebase.perf.transport;

import androidx.xs1;

import com.google.firebase.perf.v1.ApplicationProcessState;

public final class TransportManager {
    public final void d(xs1 traceMetric, ApplicationProcessState state) {
    }
}
