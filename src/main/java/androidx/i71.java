package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Podium;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.podium.PodiumActivity;

/** Podium: a refresh loads the list again; a tapped entry opens its link. */
public final class i71 implements SwipeRefreshLayout.OnRefreshListener, ui {
    public final PodiumActivity x;

    public i71(PodiumActivity activity) {
        this.x = activity;
    }

    @Override
    public final void onRefresh() {
        x.loadPodium();
    }

    @Override
    public final void b(Object obj) {
        IntentHelper.openUrl(x, ((Podium.Result) obj).link);
    }
}
