/*
 * Shows a vertical list of podium entries and fetches it by POSTing the first configured radio's
 * id, as form field "radio", to the URL held in R.string.podium. onCreate wires the RecyclerView
 * and the swipe-refresh layout, then calls loadPodium. loadPodium turns the refresh spinner on and
 * enqueues the request through the Firebase Performance wrapper with a FormCallback that is handed
 * this activity. Any handling of the response therefore goes through that callback. onStart and
 * onStop start and stop a frame animation on the bars image.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.podium;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.AppState;
import androidx.PodiumListener;
import androidx.PodiumAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.FormCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.FrameAnimation;
import androidx.Checks;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Screen listing the podium for the app's first configured radio. Pull-to-refresh and the adapter
 * callback both use PodiumListener instances bound to this activity.
 */
public class PodiumActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    /**
     * Public and assigned in onCreate, so it is null before then. loadPodium calls setRefreshing
     * on it and must not run earlier.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public PodiumAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_podium);

        adapter = new PodiumAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);

        // Must be assigned before loadPodium below, because loadPodium's first step dereferences
        // swipeRefreshLayout.
        swipeRefreshLayout = findViewById(R.id.swipe);
        swipeRefreshLayout.setOnRefreshListener(new PodiumListener(this));

        loadPodium();
        // Set after loadPodium returns. enqueue only schedules the request, so this assignment
        // does not wait on the network.
        adapter.listener = new PodiumListener(PodiumActivity.this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with FrameAnimation.stop in onStop on the same ImageView, so the animation runs
        // only between onStart and onStop.
        FrameAnimation.start(
                (ImageView) findViewById(R.id.bars_anim),
                R.drawable.bars_podium_anim,
                R.drawable.bars_podium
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
                R.drawable.bars_podium
        );
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both branches return true, so every menu item is reported as handled and super is never
        // consulted. Only home also triggers back navigation.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return true;
    }

    public final void loadPodium() {
        swipeRefreshLayout.setRefreshing(true);
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        // HttpUrl.get throws IllegalArgumentException if the resource string is not a well-formed
        // http or https URL.
        requestBuilder.url(HttpUrl.get(getString(R.string.podium)));
        // Parallel lists: index i of names and index i of values together form one form field.
        ArrayList names = new ArrayList<>();
        ArrayList values = new ArrayList<>();
        // get(0) throws IndexOutOfBoundsException when the config has no radios.
        String radioId = AppState.config.radios.get(0).id;
        Checks.notNull("value", radioId);
        // FormBody is built here from names and values that are already encoded, so each string is
        // form-encoded first. "radio" contains only letters, so it passes through unchanged.
        names.add(HttpUrl.Companion.canonicalize$okhttp("radio", 0, "radio".length(), HttpUrl.FORM_ENCODE_SET, false, false, true, false, null));
        values.add(HttpUrl.Companion.canonicalize$okhttp(radioId, 0, radioId.length(), HttpUrl.FORM_ENCODE_SET, false, false, true, false, null));
        requestBuilder.method("POST", new FormBody(names, values));
        // The Firebase Performance wrapper enqueues the call asynchronously and records network
        // timing for it. The callback receives the response or the failure.
        FirebasePerfOkHttpClient
                .enqueue(client.newCall(requestBuilder.build()), new FormCallback(28, this));
    }
}
