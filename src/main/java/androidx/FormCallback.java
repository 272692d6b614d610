/*
 * Posts forms with OkHttp and routes the answer by type. post() enqueues the request; OkHttp then
 * calls onResponse or onFailure on a background thread, and both lead into deliver(body, code).
 * Type 28 parses the body into a Podium and refreshes the list on the UI thread. Every other type
 * hands DispatchRunnable a FormReply holding only the HTTP code, on the UI thread, so the body is
 * not passed on.
 */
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
 * OkHttp callback. Type 28 fills the podium of activity; any other type is the DispatchRunnable case
 * (2 contact, 4 participation) that shows the form's answer on activity, a failed call as code 0.
 */
public final class FormCallback implements Callback {
    public final int type;
    public final Object activity;

    public FormCallback(int type, Object obj) {
        this.type = type;
        this.activity = obj;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Network failure, timeout or cancellation gives no HTTP code, so it is reported as code
        // 0.
        deliver(null, 0);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // The body is read before close() because closing releases it. A non-2xx answer gives a
        // null body with its real code, such as 500.
        deliver(response.isSuccessful() ? response.body().string() : null, response.code());
        response.close();
    }

    /** Posts the form to url; the answer comes back here. */
    public final void post(FormBody.Builder form, String url) {
        Request.Builder builder = new Request.Builder();
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, before any request is
        // queued.
        builder.url(HttpUrl.get(url));
        builder.method("POST", form.build());
        FirebasePerfOkHttpClient.enqueue(new OkHttpClient().newCall(builder.build()), this);
    }

    public final void deliver(String body, int code) {
        switch (this.type) {
            case 28:
                final PodiumActivity activity = (PodiumActivity) this.activity;
                final Podium podium = body == null ? null : new Gson().fromJson(body, Podium.class);
                activity.runOnUiThread(() -> {
                    activity.swipeRefreshLayout.setRefreshing(false);
                    // A failed call, or an answer without top, leaves the current list untouched;
                    // only the refresh spinner stops.
                    if (podium != null && podium.top != null) {
                        activity.adapter.items.clear();
                        activity.adapter.items.addAll(podium.top);
                        activity.adapter.notifyDataSetChanged();
                    }
                });
                return;
            default:
                ((Activity) this.activity).runOnUiThread(new DispatchRunnable(this, this.type, new FormReply(code)));
        }
    }
}
