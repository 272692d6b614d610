/*
 * Each load starts one thread that makes every request synchronously: the page first, then, for
 * each post, up to two more calls for its image and its tag. A page of n posts can therefore cost
 * up to 2n+1 requests before anything is shown. The result always comes back through
 * view.runOnUiThread, so the screen changes only on its own thread.
 */
package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Feed;
import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Feed2;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * News loader: fetches one page of posts, each with its featured image and first tag, off the UI
 * thread, then hands the list to DispatchRunnable 6 on it; 7 when the call fails, 8 when the server
 * refuses the page (one past the end).
 */
public final class NewsLoader {
    public final OkHttpClient client = new OkHttpClient();

    public final void load(final NewsView view, final int page) {
        // The page number is appended as given; page 2 gives the news URL followed by ?page=2.
        final String url = view.getString(R.string.news) + "?page=" + page;
        new Thread(() -> {
            ArrayList<Feed> list = new ArrayList<>();
            // Starts as success; the branches below change it, and an IOException partway keeps
            // the posts already added.
            int type = 6;
            try (Response response = fetch(url)) {
                if (!response.isSuccessful()) {
                    type = 8;
                } else {
                    for (Feed feed : new Gson().fromJson(response.body().string(), Feed[].class)) {
                        if (feed.links != null && feed.links.media != null && !feed.links.media.isEmpty()) {
                            // Only the first media link is followed, and its val becomes the image
                            // URL.
                            feed.image = ((Feed2) fetchJson(feed.links.media.get(0).val, Feed2.class)).val;
                        }
                        if (feed.links != null && feed.links.terms != null && !feed.links.terms.isEmpty()) {
                            Feed2[] terms = (Feed2[]) fetchJson(feed.links.terms.get(0).val, Feed2[].class);
                            // An empty terms array leaves tag unset.
                            if (terms.length > 0) {
                                feed.tag = terms[0].val;
                            }
                        }
                        list.add(feed);
                    }
                }
            } catch (IOException e) {
                type = 7;
            }
            // The list is passed for every type: empty for 8, and possibly partial for 7.
            view.runOnUiThread(new DispatchRunnable(view, type, list));
        }).start();
    }

    public final Response fetch(String url) throws IOException {
        Request.Builder builder = new Request.Builder();
        builder.url(HttpUrl.get(url));
        // Synchronous execute through the Firebase Performance wrapper, so the call is timed; this
        // must not run on the UI thread.
        return FirebasePerfOkHttpClient.execute(client.newCall(builder.build()));
    }

    public final Object fetchJson(String url, Class cls) throws IOException {
        // try-with-resources closes each response once its body has been read.
        try (Response response = fetch(url)) {
            return new Gson().fromJson(response.body().string(), cls);
        }
    }
}
