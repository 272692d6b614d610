package androidx;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Promotion;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.DetailsActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.PromotionActivity;

/** Promotion list: a refresh loads the list again; a tapped promotion opens its details. */
public final class p81 implements SwipeRefreshLayout.OnRefreshListener, ui {
    public final PromotionActivity x;

    public p81(PromotionActivity activity) {
        this.x = activity;
    }

    @Override
    public final void onRefresh() {
        x.loadPromotions();
    }

    @Override
    public final void b(Object obj) {
        x.startActivity(new Intent(x, DetailsActivity.class).putExtra("ID", (Promotion.Result) obj));
    }
}
