package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/** Receivers of the radio service: 0 phone state (a call pauses, its end resumes), 1 audio becoming noisy (pause). */
public final class xw0 extends BroadcastReceiver {
    public final pv0 a;
    public final int b;

    public xw0(pv0 service, int type) {
        this.a = service;
        this.b = type;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.b) {
            case 0:
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                    new rt0(0).b(Boolean.TRUE);
                } else if (state != null) {
                    new rt0(0).b(Boolean.FALSE);
                }
                return;
            default:
                a.pausePlayer();
        }
    }
}
