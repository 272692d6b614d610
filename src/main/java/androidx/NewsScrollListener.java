/*
 * Turns the news list into an endless feed: when the last row comes into view, it advances the
 * screen's page counter and asks NewsLoader for the next page.
 */
package androidx;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsListActivity;

/** Endless news list: reaching the last post while scrolling down loads the next page. */
public final class NewsScrollListener extends RecyclerView.OnScrollListener {
    public final NewsListActivity activity;
    public final LinearLayoutManager layoutManager;

    public NewsScrollListener(NewsListActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The spinner stays on until the page in flight arrives, so one page loads at a time.
        if (dy > 0 && !activity.swipeRefresh.isRefreshing()
                && layoutManager.findLastVisibleItemPosition() >= activity.newsAdapter.getItemCount() - 1) {
            // dy > 0 ignores upward scrolls and layout passes with no movement. With 20 posts
            // shown, a last visible position of 19 meets 19 >= 20 - 1 and requests page 2.
            activity.swipeRefresh.setRefreshing(true);
            activity.page++;
            activity.newsLoader.load(activity, activity.page);
        }
    }
}
