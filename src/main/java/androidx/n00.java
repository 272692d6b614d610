package androidx;

import android.content.Intent;
import android.view.View;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Promotion;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.DetailsActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.ParticipeActivity;

/** Details button: opens the participation form for the promotion shown. */
public final class n00 implements View.OnClickListener {
    public final DetailsActivity x;
    public final Promotion.Result y;

    public n00(DetailsActivity activity, Promotion.Result promotion) {
        this.x = activity;
        this.y = promotion;
    }

    @Override
    public final void onClick(View v) {
        x.startActivity(new Intent(x, ParticipeActivity.class)
                .putExtra("title", y.titulo)
                .putExtra("id", y.identificador));
    }
}
