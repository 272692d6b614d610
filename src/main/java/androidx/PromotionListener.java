/*
 * Receives refresh and tap events for the promotion list. A refresh asks the activity to reload. A
 * tapped promotion starts DetailsActivity with the whole Promotion.Result as an extra.
 */
package androidx;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Promotion;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.DetailsActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.PromotionActivity;

/** Promotion list: a refresh loads the list again; a tapped promotion opens its details. */
public final class PromotionListener implements SwipeRefreshLayout.OnRefreshListener, ValueCallback {
    public final PromotionActivity activity;

    public PromotionListener(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadPromotions();
    }

    @Override
    public final void deliver(Object obj) {
        // The entry travels under the key ID. The receiving screen must read that same key, and
        // Promotion.Result must be an extra type that putExtra accepts.
        activity.startActivity(new Intent(activity, DetailsActivity.class).putExtra("ID", (Promotion.Result) obj));
    }
}
