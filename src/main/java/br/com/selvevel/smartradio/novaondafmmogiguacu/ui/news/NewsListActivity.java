package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.c31;
import androidx.e31;
import androidx.f31;
import androidx.fe1;
import androidx.g31;
import androidx.j90;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.tg0;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;

public class NewsListActivity extends AppCompatActivity implements j90 {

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

    public fe1 newsLoader;
    public c31 newsAdapter;
    public SwipeRefreshLayout swipeRefresh;

    /* ============================================================
       Lifecycle
       ============================================================ */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news);

        newsLoader = new fe1();

        swipeRefresh = findViewById(R.id.swipe);

        newsAdapter = new c31();
        RecyclerView rvData = findViewById(R.id.recyclerView);
        rvData.setNestedScrollingEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setAdapter(newsAdapter);
        newsAdapter.c = new e31(this);
        swipeRefresh.setOnRefreshListener(new e31(this));

        newsLoader.a(this, page);

        rvData.addOnScrollListener(new g31(this, linearLayoutManager));
        findViewById(R.id.bt_close).setOnClickListener(new f31(0, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();

        ImageView barsAnim = findViewById(R.id.bars_anim);
        tg0.r(barsAnim,
                R.drawable.bars_promotion_anim,
                R.drawable.bars_promotion);
    }

    @Override
    public final void onStop() {
        super.onStop();

        ImageView barsAnim = findViewById(R.id.bars_anim);
        tg0.q(barsAnim, R.drawable.bars_promotion);
    }

    /* ============================================================
       Navigation
       ============================================================ */

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
