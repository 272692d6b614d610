package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Promotion;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.PromotionActivity;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * q81(0, PromotionActivity): OkHttp callback that fills the promotion list. q81(int) alone is the
 * plain settings value the media sources take.
 */
public final class q81 implements Callback {
    public final Object x;

    public q81(int value) {
        this(value, null);
    }

    public q81(int type, Object obj) {
        this.x = obj;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        a(null);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        a(response.isSuccessful() ? response.body().string() : null);
        response.close();
    }

    public final void a(String body) {
        final PromotionActivity activity = (PromotionActivity) this.x;
        final Promotion promotion = body == null ? null : new Gson().fromJson(body, Promotion.class);
        activity.runOnUiThread(() -> {
            activity.swipeRefreshLayout.setRefreshing(false);
            if (promotion != null && promotion.promocoes != null) {
                activity.adapter.e.clear();
                activity.adapter.e.addAll(promotion.promocoes);
                activity.adapter.notifyDataSetChanged();
            }
        });
    }
}
