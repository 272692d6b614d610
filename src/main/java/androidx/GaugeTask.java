/*
 * Runnable that carries a gauge manager, a session id and a process state. When run, it hands all
 * three to one of two static GaugeManager methods, chosen by the task kind.
 */
package androidx;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
  public final int kind;
  public final GaugeManager gaugeManager;
  public final String sessionId;
  public final ApplicationProcessState applicationProcessState;

  public GaugeTask(GaugeManager gaugeManager, String sessionId, ApplicationProcessState applicationProcessState, int taskKind) {
    this.kind = taskKind;
    this.gaugeManager = gaugeManager;
    this.sessionId = sessionId;
    this.applicationProcessState = applicationProcessState;
  }

  @Override
  public final void run() {
    int type = this.kind;
    GaugeManager manager = this.gaugeManager;
    ApplicationProcessState state = this.applicationProcessState;
    String session = this.sessionId;
    // Kind 0 calls d; any other value, not just 1, falls through to c.
    switch(type){
      case 0: GaugeManager.d(manager, session, state);
      break;
      default: GaugeManager.c(manager, session, state);
    }
  }
}
