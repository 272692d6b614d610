/*
 * Starts ParticipeActivity from the details screen, passing the promotion's titulo and
 * identificador as the extras title and id. The promotion is fixed when the listener is built, so
 * the listener must be built again if the screen shows a different promotion.
 */
package androidx;

import android.content.Intent;
import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Promotion;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.DetailsActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.ParticipeActivity;

/** Details button: opens the participation form for the promotion shown. */
public final class DetailsListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final Promotion.Result promotion;

    public DetailsListener(DetailsActivity activity, Promotion.Result promotion) {
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, ParticipeActivity.class)
                .putExtra("title", promotion.titulo)
                .putExtra("id", promotion.identificador));
    }
}
