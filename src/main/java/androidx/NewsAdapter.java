/*
 * RecyclerView adapter for news posts. items is the backing list, which callers fill directly;
 * each bind reads a Feed's title, date, tag and image into an item_news row and sends its click to
 * listener. notifyChanged, and the observable field that points back at this adapter, both lead to
 * notifyDataSetChanged, so after editing items a caller must call it or the list keeps showing old
 * rows.
 */
package androidx;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Feed;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** News adapter: items the posts shown, listener told of a tapped post, observable.notifyChanged() redraws after items changed. */
public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Feed> items = new ArrayList<>();
    public ValueCallback listener;
    public final NewsAdapter observable = this;

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is used; views are looked up
        // again on every bind rather than kept.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false)) {};
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Feed item = items.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.title)).setText(Html.fromHtml(item.title.val));
        ((TextView) v.findViewById(R.id.date)).setText(item.date);
        ((TextView) v.findViewById(R.id.tag)).setText(item.tag);
        ImageView image = v.findViewById(R.id.image);
        // A null or empty image URL falls back to the default image bundled in assets.
        Glide.with(image).load(item.image == null || item.image.isEmpty()
                ? "file:///android_asset/photos/default.png" : item.image).into(image);
        // listener must be set before the first tap, or the click throws NullPointerException.
        v.setOnClickListener(view -> listener.deliver(item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
