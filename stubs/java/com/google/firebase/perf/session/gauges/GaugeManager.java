// Stand-in for Firebase Performance's GaugeManager; there is no Performance backend, so d() (flush the gauges read so
// far) and c() (log the gauge metadata) keep what they would send in sent.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.ArrayList;
import java.util.List;

public final class GaugeManager {
    public final List pending = new ArrayList();
    public final List sent = new ArrayList();

    public static void d(GaugeManager manager, String sessionId, ApplicationProcessState state) {
        synchronized (manager) {
            manager.sent.add(new Object[] {sessionId, state, new ArrayList(manager.pending)});
            manager.pending.clear();
        }
    }

    public static void c(GaugeManager manager, String sessionId, ApplicationProcessState state) {
        synchronized (manager) {
            manager.sent.add(new Object[] {sessionId, state, "metadata"});
        }
    }
}
