/*
 * Listens for pull-to-refresh and for tapped podium entries on PodiumActivity. A refresh reloads
 * through the activity, and a tapped entry's link is opened through IntentHelper.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Podium;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.podium.PodiumActivity;

/** Podium: a refresh loads the list again; a tapped entry opens its link. */
public final class PodiumListener implements SwipeRefreshLayout.OnRefreshListener, ValueCallback {
    public final PodiumActivity activity;

    public PodiumListener(PodiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadPodium();
    }

    @Override
    public final void deliver(Object obj) {
        // The cast assumes deliver only receives Podium.Result values, which is what PodiumAdapter
        // sends.
        IntentHelper.openUrl(activity, ((Podium.Result) obj).link);
    }
}
