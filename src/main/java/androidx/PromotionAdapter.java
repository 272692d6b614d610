/*
 * RecyclerView adapter for the promotion list. Rows are inflated from item_promotion and bound
 * with title, description and a Glide-loaded image. A tapped row passes its Promotion.Result to
 * listener.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Promotion;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Promotion adapter: items the promotions, listener told of a tapped one. */
public final class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * PromotionCallback clears and refills this list, then calls notifyDataSetChanged.
     */
    public final ArrayList<Promotion.Result> items = new ArrayList<>();
    /**
     * This field is read only when a row is tapped, so leaving it null fails at the first tap.
     */
    public ValueCallback listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass exists because ViewHolder is abstract. No views are cached,
        // so each bind looks them up again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_promotion, parent, false)) {};
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Promotion.Result item = items.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.title)).setText(item.titulo);
        ((TextView) v.findViewById(R.id.description)).setText(item.descricao);
        ImageView image = v.findViewById(R.id.image);
        // into() cancels any earlier Glide request on this recycled view before loading the new
        // image.
        Glide.with(image).load(item.imagem).into(image);
        // The final item gives each bound row a listener for its current entry.
        v.setOnClickListener(view -> listener.deliver(item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
