/*
 * Listener for the news list screen. A swipe refresh sets the page counter back to 1 and reloads
 * through the screen's NewsLoader, and a post tap passed on by NewsAdapter opens its details with
 * the Feed as the ID extra.
 */
package androidx;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Feed;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsDetailsActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsListActivity;

/** News list: a refresh loads page 1 again; a tapped post opens its details. */
public final class NewsListener implements SwipeRefreshLayout.OnRefreshListener, ValueCallback {
    public final NewsListActivity activity;

    public NewsListener(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.page = 1;
        activity.newsLoader.load(activity, activity.page);
    }

    @Override
    public final void deliver(Object obj) {
        // The cast to Feed chooses which putExtra overload is used, so Feed must be Serializable
        // or Parcelable.
        activity.startActivity(new Intent(activity, NewsDetailsActivity.class).putExtra("ID", (Feed) obj));
    }
}
