/*
 * Lists news in a vertical RecyclerView that is filled page by page through a NewsLoader, with
 * this activity acting as the NewsView the loader works with. page starts at 1, and that first
 * page is requested once in onCreate. The scroll, refresh, item and close listeners all receive
 * this activity, so they can reach its public page, newsLoader, newsAdapter and swipeRefresh
 * fields. A bar animation runs only while the activity is visible.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.NewsAdapter;
import androidx.NewsListener;
import androidx.CloseListener;
import androidx.NewsLoader;
import androidx.NewsScrollListener;
import androidx.NewsView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.FrameAnimation;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;

public class NewsListActivity extends AppCompatActivity implements NewsView {

    /* ============================================================
       Constants
       ============================================================ */

    public static final int INITIAL_VALUE = 0;

    /* ============================================================
       Data
       ============================================================ */

    public int page = 1;

    /* ============================================================
       Views
       ============================================================ */

    public NewsLoader newsLoader;
    public NewsAdapter newsAdapter;
    public SwipeRefreshLayout swipeRefresh;

    /* ============================================================
       Lifecycle
       ============================================================ */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news);

        // Created before the adapter and views, but used only after they are all wired up.
        newsLoader = new NewsLoader();

        swipeRefresh = findViewById(R.id.swipe);

        newsAdapter = new NewsAdapter();
        RecyclerView rvData = findViewById(R.id.recyclerView);
        rvData.setNestedScrollingEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setAdapter(newsAdapter);
        // The item listener and the refresh listener are separate NewsListener instances built
        // around the same activity.
        newsAdapter.listener = new NewsListener(this);
        swipeRefresh.setOnRefreshListener(new NewsListener(this));

        // The first page is requested explicitly, before the scroll listener is attached, so it
        // does not depend on any scroll event.
        newsLoader.load(this, page);

        // The scroll listener receives the layout manager as well as the activity.
        rvData.addOnScrollListener(new NewsScrollListener(this, linearLayoutManager));
        findViewById(R.id.bt_close).setOnClickListener(new CloseListener(0, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();

        ImageView barsAnim = findViewById(R.id.bars_anim);
        // Starts the looping bars animation each time the screen becomes visible; onStop stops it.
        FrameAnimation.start(barsAnim,
                R.drawable.bars_promotion_anim,
                R.drawable.bars_promotion);
    }

    @Override
    public final void onStop() {
        super.onStop();

        ImageView barsAnim = findViewById(R.id.bars_anim);
        // Stopping leaves the static bars_promotion frame in the view, the same end image that
        // start was given.
        FrameAnimation.stop(barsAnim, R.drawable.bars_promotion);
    }

    /* ============================================================
       Navigation
       ============================================================ */

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
