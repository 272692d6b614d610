/*
 * Broadcast receiver for the player service, chosen by type. Type 0 reads the phone call state and
 * forwards a flag to MultiCallback type 0. Every other type pauses the player.
 */
package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/** Receivers of the radio service: 0 phone state (a call pauses, its end resumes), 1 audio becoming noisy (pause). */
public final class PlayerReceiver extends BroadcastReceiver {
    public final MediaBaseService service;
    public final int type;

    public PlayerReceiver(MediaBaseService service, int type) {
        this.service = service;
        this.type = type;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                // Idle is reported as TRUE. Ringing and off-hook both take the FALSE branch, and
                // an intent without the state extra is ignored.
                if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                    new MultiCallback(0).deliver(Boolean.TRUE);
                } else if (state != null) {
                    new MultiCallback(0).deliver(Boolean.FALSE);
                }
                return;
            default:
                // Any type other than 0 pauses, so type 1 needs no case of its own.
                service.pausePlayer();
        }
    }
}
