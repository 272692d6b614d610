package androidx;

import android.app.Activity;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Podium;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.podium.PodiumActivity;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp callback. Type 28 fills the podium of x; any other type is the DispatchRunnable case
 * (2 contact, 4 participation) that shows the form's answer on x, a failed call as code 0.
 */
public final class rw0 implements Callback {
    public final int w;
    public final Object x;

    public rw0(int type, Object obj) {
        this.w = type;
        this.x = obj;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        a(null, 0);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        a(response.isSuccessful() ? response.body().string() : null, response.code());
        response.close();
    }

    /** Posts the form to url; the answer comes back here. */
    public final void b(FormBody.Builder form, String url) {
        Request.Builder builder = new Request.Builder();
        builder.url(HttpUrl.get(url));
        builder.method("POST", form.build());
        FirebasePerfOkHttpClient.enqueue(new OkHttpClient().newCall(builder.build()), this);
    }

    public final void a(String body, int code) {
        switch (this.w) {
            case 28:
                final PodiumActivity activity = (PodiumActivity) this.x;
                final Podium podium = body == null ? null : new Gson().fromJson(body, Podium.class);
                activity.runOnUiThread(() -> {
                    activity.swipeRefreshLayout.setRefreshing(false);
                    if (podium != null && podium.top != null) {
                        activity.adapter.e.clear();
                        activity.adapter.e.addAll(podium.top);
                        activity.adapter.notifyDataSetChanged();
                    }
                });
                return;
            default:
                ((Activity) this.x).runOnUiThread(new DispatchRunnable(this, this.w, new rf1(code)));
        }
    }
}
