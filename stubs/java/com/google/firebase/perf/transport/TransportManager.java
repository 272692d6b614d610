// Stand-in for Firebase Performance's TransportManager; there is no Performance backend, so what it is asked to send is
// kept in a (metric, process state).
package com.google.firebase.perf.transport;

import androidx.xs1;

import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.ArrayList;
import java.util.List;

public final class TransportManager {
    public final List a = new ArrayList();

    public final synchronized void d(xs1 traceMetric, ApplicationProcessState state) {
        a.add(new Object[] {traceMetric, state});
    }
}
