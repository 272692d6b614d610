/*
 * On every broadcast, re-reads the active network through IntentHelper.isConnected and overwrites
 * the shared flag, so AppState.connected follows the latest broadcast.
 */
package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Keeps AppState.connected (internet available) current from CONNECTIVITY_ACTION. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        AppState.connected = IntentHelper.isConnected(context);
    }
}
