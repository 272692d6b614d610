package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;

/** Gives the main screen its connectivity receiver before onStart registers it. */
public final class y30 {
    public y30(MainActivity activity) {
        activity.connectivityReceiver = new ConnectivityReceiver();
    }
}
