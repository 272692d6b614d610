/*
 * Building one has a single effect: it assigns a new ConnectivityReceiver to the main screen's
 * field; it keeps no state of its own.
 */
package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;

/** Gives the main screen its connectivity receiver before onStart registers it. */
public final class ConnectivitySetup {
    public ConnectivitySetup(MainActivity activity) {
        activity.connectivityReceiver = new ConnectivityReceiver();
    }
}
