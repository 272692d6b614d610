/*
 * RecyclerView adapter for the podium list. Rows are inflated from item_podium and filled at bind
 * time with position, artist, song and a Glide-loaded cover. Tapping a row hands its Podium.Result
 * to listener.
 */
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Podium;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Podium adapter: items the entries in the order received, listener told of a tapped entry. */
public final class PodiumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers fill this list themselves and then call a notify method. The adapter keeps no copy
     * of it.
     */
    public final ArrayList<Podium.Result> items = new ArrayList<>();
    /**
     * The click lambda reads this field only when a row is tapped, so it must be set by then or
     * the tap fails.
     */
    public ValueCallback listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass. It caches no views, so every
        // bind calls findViewById.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_podium, parent, false)) {};
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Podium.Result item = items.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.position)).setText(item.ordem);
        ((TextView) v.findViewById(R.id.artist)).setText(item.artista);
        ((TextView) v.findViewById(R.id.song)).setText(item.musica);
        ImageView cover = v.findViewById(R.id.image);
        // Glide.with(cover) ties the load to the view, and into replaces any request still pending
        // from a recycled row.
        Glide.with(cover).load(item.capa).into(cover);
        // item is captured per bind, so a recycled view gets a listener for its new entry.
        v.setOnClickListener(view -> listener.deliver(item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
