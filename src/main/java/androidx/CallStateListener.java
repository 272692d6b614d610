/*
 * Turns call-state changes into MultiCallback(0).deliver: any non-idle state (ringing or off-hook)
 * sends false, which pauses the radio, and idle sends true, which may restart it.
 */
package androidx;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/** Call state below API 31: a call pauses the radio, its end resumes it. */
public final class CallStateListener extends PhoneStateListener {
    public CallStateListener(MediaBaseService service) {
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        new MultiCallback(0).deliver(state != TelephonyManager.CALL_STATE_IDLE ? Boolean.FALSE : Boolean.TRUE);
    }
}
