package br.com.selvevel.smartradio.novaondafmmogiguacu;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The backend stand-in answers the app's endpoint URLs with the data put in, TLS included, inside Robolectric.
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    @Rule
    public final Backend backend = new Backend();

    static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String call(int code, String url, String... form) throws Exception {
        Request.Builder r = new Request.Builder().url(url);
        FormBody.Builder f = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) f.add(form[i], form[i + 1]);
        if (form.length > 0) r.post(f.build());
        try (Response a = new OkHttpClient().newCall(r.build()).execute()) {
            assertEquals(code, a.code());
            return a.body().string();
        }
    }

    static String at(String json, Object... path) {
        JsonElement e = JsonParser.parseString(json);
        for (Object p : path)
            e = p instanceof Integer ? e.getAsJsonArray().get((Integer) p) : e.getAsJsonObject().get((String) p);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @Test
    public void answersEachEndpointForTheRadio() throws Exception {
        Backend.put("podium/7.json", "{\"top\":[{\"artista\":\"Lia\"}]}");
        Backend.put("promocoes/7.json", "{\"promocoes\":[{\"titulo\":\"Kit\"}]}");
        assertEquals("Lia", at(call(200, s(R.string.podium), "radio", "7"), "top", 0, "artista"));
        String promo = call(200, s(R.string.promotion), "radio", "7", "modelo", "1A");
        assertEquals("Kit", at(promo, "promocoes", 0, "titulo"));
        call(404, s(R.string.podium), "radio", "8");

        call(200, s(R.string.contact), "nome", "Ana", "mensagem", "Olá");
        assertEquals("Olá", Backend.forms("contato").get(0).get("mensagem"));

        Backend.put("metadata.txt", "Lia - Rio");
        assertEquals("Lia - Rio", call(200, "https://metadata.radio.example/stream/metadata"));
    }

    @Test
    public void pagesPostsWithTheirMediaAndTerms() throws Exception {
        StringBuilder posts = new StringBuilder("[");
        for (int i = 1; i <= 11; i++)
            posts.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"date\":\"2024-05-").append(10 + i)
                    .append("\",\"title\":\"T").append(i).append("\",\"featured_media\":").append(i == 11 ? 0 : 40 + i)
                    .append(",\"categories\":[3]}");
        Backend.put("posts.json", posts + "]");
        Backend.put("media.json", "{\"41\":\"http://img/41.jpg\"}");
        Backend.put("terms.json", "{\"3\":\"Esporte\"}");

        String page1 = call(200, s(R.string.news) + "?page=1");
        assertEquals("T11", at(page1, 0, "title", "rendered"));
        assertEquals(null, at(page1, 0, "_links", "wp:featuredmedia"));
        String links = at(call(200, s(R.string.news) + "?page=2"), 0, "_links");
        assertEquals("http://img/41.jpg", at(call(200, at(links, "wp:featuredmedia", 0, "href")), "source_url"));
        assertEquals("Esporte", at(call(200, at(links, "wp:term", 0, "href")), 0, "name"));
        assertEquals("rest_post_invalid_page_number", at(call(400, s(R.string.news) + "?page=3"), "code"));
    }
}
