package androidx;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Feed;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsDetailsActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsListActivity;

/** News list: a refresh loads page 1 again; a tapped post opens its details. */
public final class e31 implements SwipeRefreshLayout.OnRefreshListener, ui {
    public final NewsListActivity x;

    public e31(NewsListActivity activity) {
        this.x = activity;
    }

    @Override
    public final void onRefresh() {
        x.page = 1;
        x.newsLoader.a(x, x.page);
    }

    @Override
    public final void b(Object obj) {
        x.startActivity(new Intent(x, NewsDetailsActivity.class).putExtra("ID", (Feed) obj));
    }
}
