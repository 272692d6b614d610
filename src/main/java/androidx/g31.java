package androidx;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsListActivity;

/** Endless news list: reaching the last post while scrolling down loads the next page. */
public final class g31 extends RecyclerView.OnScrollListener {
    public final NewsListActivity x;
    public final LinearLayoutManager y;

    public g31(NewsListActivity activity, LinearLayoutManager layoutManager) {
        this.x = activity;
        this.y = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The spinner stays on until the page in flight arrives, so one page loads at a time.
        if (dy > 0 && !x.swipeRefresh.isRefreshing()
                && y.findLastVisibleItemPosition() >= x.newsAdapter.getItemCount() - 1) {
            x.swipeRefresh.setRefreshing(true);
            x.page++;
            x.newsLoader.a(x, x.page);
        }
    }
}
