/*
 * Shows a vertical list of promotions and fetches them by POSTing the first configured radio's id
 * and a "modelo" field to the URL held in R.string.promotion. onCreate wires the close button, the
 * RecyclerView and the swipe-refresh layout, then calls loadPromotions. loadPromotions turns the
 * spinner on and enqueues the request through the Firebase Performance wrapper with a
 * PromotionCallback that is handed this activity. onStart and onStop start and stop the bars frame
 * animation.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.AppState;
import androidx.CloseListener;
import androidx.PromotionListener;
import androidx.PromotionCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.PromotionAdapter;
import androidx.FrameAnimation;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Screen listing promotions for the first configured radio. Refresh and the adapter callback both
 * use PromotionListener instances bound to this activity.
 */
public class PromotionActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    /**
     * Public and assigned in onCreate, so it is null before then. loadPromotions dereferences it
     * first and must not run earlier.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public PromotionAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);

        // The close button is handled by CloseListener with selector 1.
        findViewById(R.id.bt_close).setOnClickListener(new CloseListener(1, this));

        adapter = new PromotionAdapter();
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);

        // Must be assigned before loadPromotions below, which calls setRefreshing on it.
        swipeRefreshLayout = findViewById(R.id.swipe);
        swipeRefreshLayout.setOnRefreshListener(new PromotionListener(this));

        loadPromotions();
        // Set after the request is enqueued. Enqueueing does not block, so this runs without
        // waiting for a response.
        adapter.listener = new PromotionListener(PromotionActivity.this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with FrameAnimation.stop in onStop on the same ImageView, so the animation runs
        // only while the activity is started.
        FrameAnimation.start(
                (ImageView) findViewById(R.id.bars_anim),
                R.drawable.bars_promotion_anim,
                R.drawable.bars_promotion
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        FrameAnimation.stop(
                (ImageView) findViewById(R.id.bars_anim),
                R.drawable.bars_promotion
        );
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home triggers back navigation, and true is returned for every item regardless.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    public final void loadPromotions() {
        swipeRefreshLayout.setRefreshing(true);
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(HttpUrl.get(getString(R.string.promotion)));
        // FormBody.Builder encodes each name and value itself, unlike the pre-encoded lists used
        // in PodiumActivity.
        FormBody.Builder formBuilder = new FormBody.Builder();
        // get(0) throws IndexOutOfBoundsException when no radio is configured. OkHttp's add also
        // rejects a null id.
        formBuilder.add("radio", AppState.config.radios.get(0).id);
        // Sent as the literal value "1A" with every request.
        formBuilder.add("modelo", "1A");
        requestBuilder.method("POST", formBuilder.build());
        // The Firebase wrapper enqueues asynchronously and records the call's network timing.
        // PromotionCallback receives the outcome.
        FirebasePerfOkHttpClient.enqueue(client.newCall(requestBuilder.build()),
                new PromotionCallback(0, this));
    }
}
