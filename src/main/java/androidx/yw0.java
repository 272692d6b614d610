package androidx;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/** Call state below API 31: a call pauses the radio, its end resumes it. */
public final class yw0 extends PhoneStateListener {
    public yw0(pv0 service) {
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        new rt0(0).b(state != TelephonyManager.CALL_STATE_IDLE ? Boolean.FALSE : Boolean.TRUE);
    }
}
