/*
 * OkHttp callback for the promotion request. On success the body is parsed with Gson into a
 * Promotion. On failure or a non-success status, null is passed on instead. The result is then
 * applied on the UI thread of the held PromotionActivity, which stops the refresh spinner and
 * replaces the adapter's list.
 */
package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Promotion;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.PromotionActivity;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * PromotionCallback(0, PromotionActivity): OkHttp callback that fills the promotion list. PromotionCallback(int) alone is the
 * plain settings value the media sources take.
 */
public final class PromotionCallback implements Callback {
    public final Object activity;

    /**
     * This form leaves activity null, so it must not receive a response.
     */
    public PromotionCallback(int value) {
        this(value, null);
    }

    public PromotionCallback(int type, Object obj) {
        this.activity = obj;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        deliver(null);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // A non-success status is treated like a network failure. string() reads the whole body
        // into memory.
        deliver(response.isSuccessful() ? response.body().string() : null);
        response.close();
    }

    public final void deliver(String body) {
        final PromotionActivity activity = (PromotionActivity) this.activity;
        // Parsing runs on OkHttp's callback thread before the hop to the UI thread. Malformed JSON
        // makes fromJson throw here.
        final Promotion promotion = body == null ? null : new Gson().fromJson(body, Promotion.class);
        activity.runOnUiThread(() -> {
            // The spinner stops on every outcome. The list is replaced only when promocoes is
            // present, so a failed load keeps the old entries.
            activity.swipeRefreshLayout.setRefreshing(false);
            if (promotion != null && promotion.promocoes != null) {
                activity.adapter.items.clear();
                activity.adapter.items.addAll(promotion.promocoes);
                activity.adapter.notifyDataSetChanged();
            }
        });
    }
}
