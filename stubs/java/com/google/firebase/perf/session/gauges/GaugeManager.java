// Stand-in for Firebase Performance's GaugeManager; there is no Performance backend, so d() (flush the gauges read so
// far) and c() (log the gauge metadata) have nothing to send to.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManager {
    public static void d(GaugeManager manager, String sessionId, ApplicationProcessState state) {
    }

    public static void c(GaugeManager manager, String sessionId, ApplicationProcessState state) {
    }
}
