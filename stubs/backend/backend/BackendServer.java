// Stand-in for the radio station's backend server, which can't be had (test class path only, not in the app).
// HTTP on 127.0.0.1:8765: POST /podium and /promocoes (form radio[, modelo]) give data/podium/<radio>.json and
// data/promocoes/<radio>.json, an unknown radio gets 404 {"erro":...}; GET /wp-json/wp/v2/posts?page=N[&per_page=10]
// renders data/posts.json as WordPress does (newest first, X-WP-Total(Pages), 400 rest_post_invalid_page_number past
// the end), /wp-json/wp/v2/media/<id> (data/media.json), /wp-json/wp/v2/categories|tags?post=<id> (data/terms.json);
// POST /contato and /participe keep each form sent: GET on the same path lists them as a JSON array, and with
// -Dbackend.out=DIR each is appended as a JSON line to DIR/<form>.jsonl. TLS on 127.0.0.1:443 with tls/server.p12
// (metadata.radio.example; tls/trust.p12 trusts it): GET /stream/metadata gives data/metadata.txt.
// Files are read at each request from -Dbackend.data (default <backend.dir>/data, backend.dir default stubs/backend);
// PUT /data/<file> shadows one in memory, DELETE /data drops those and the forms sent. main() = start().
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.conscrypt.Conscrypt;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    public static final String BASE = "http://127.0.0.1:8765";
    static final String ROOT = System.getProperty("backend.dir", "stubs/backend");
    static final Map<String, String> shadow = new ConcurrentHashMap<>();
    static final Map<String, List<Map<String, String>>> forms = new ConcurrentHashMap<>();
    static HttpServer http;

    public static void main(String[] args) throws Exception {
        start();
    }

    /** Starts both servers once per JVM; waits while another JVM holds the ports. */
    public static synchronized void start() throws Exception {
        for (int i = 0; http == null; i++) {
            try {
                if (String.valueOf(ProcessHandle.current().pid()).equals(call("GET", "/data/pid", null))) return;
            } catch (IOException free) {
            }
            try {
                HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
                char[] pass = "backend".toCharArray();
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
                kmf.init(KeyStore.getInstance(new File(ROOT, "tls/server.p12"), pass), pass);
                // Conscrypt (on the test class path): JSSE's server fails once Robolectric puts Conscrypt first.
                SSLContext ssl = SSLContext.getInstance("TLS", Conscrypt.newProvider());
                ssl.init(kmf.getKeyManagers(), null, null);
                HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                s.setHttpsConfigurator(new HttpsConfigurator(ssl));
                s.createContext("/stream/metadata", ex -> send(ex, 200, "text/plain", read("metadata.txt")));
                h.createContext("/", BackendServer::handle);
                h.start();
                s.start();
                http = h;
            } catch (BindException busy) {
                if (i > 300) throw busy;
                Thread.sleep(1000);
            }
        }
    }

    /** A request to the HTTP server from this JVM: the body of a 2xx answer. */
    public static String call(String method, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) URI.create(BASE + path).toURL().openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (var in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String read(String name) throws IOException {
        String s = shadow.get(name);
        Path p = Path.of(System.getProperty("backend.data", ROOT + "/data"), name);
        return s != null || !Files.isRegularFile(p) ? s : Files.readString(p);
    }

    static Map<String, String> query(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null && !s.isEmpty())
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                m.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8),
                        e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
            }
        return m;
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    static String wpError(String code, String message, int status) {
        return "{\"code\":\"" + code + "\",\"message\":\"" + message + "\",\"data\":{\"status\":" + status + "}}";
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = query(body);
        String json = "application/json";
        switch (path) {
            case "/podium", "/promocoes" -> {
                String data = read(path.substring(1) + "/" + form.get("radio") + ".json");
                if (data == null) send(ex, 404, json, "{\"erro\":\"Rádio não encontrada\"}");
                else send(ex, 200, json, data);
            }
            case "/contato", "/participe" -> {
                List<Map<String, String>> sent = forms.computeIfAbsent(path.substring(1), k -> new ArrayList<>());
                if (method.equals("GET")) {
                    send(ex, 200, json, new Gson().toJson(sent));
                    return;
                }
                sent.add(form);
                String out = System.getProperty("backend.out");
                if (out != null) {
                    Files.createDirectories(Path.of(out));
                    Files.writeString(Path.of(out, path.substring(1) + ".jsonl"), new Gson().toJson(form) + "\n",
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
                send(ex, 200, json, "{\"status\":\"ok\"}");
            }
            case "/wp-json/wp/v2/posts" -> posts(ex, q);
            case "/wp-json/wp/v2/categories", "/wp-json/wp/v2/tags" -> {
                JsonArray terms = new JsonArray();
                JsonObject names = JsonParser.parseString(read("terms.json")).getAsJsonObject();
                for (JsonElement p : JsonParser.parseString(read("posts.json")).getAsJsonArray()) {
                    JsonObject post = p.getAsJsonObject();
                    if (!post.get("id").getAsString().equals(q.get("post"))) continue;
                    JsonArray ids = post.getAsJsonArray(path.endsWith("tags") ? "tags" : "categories");
                    for (JsonElement id : ids == null ? new JsonArray() : ids) {
                        // Each term gets only id and name, where WordPress's term objects also
                        // carry fields such as slug, link, count and taxonomy.
                        JsonObject t = new JsonObject();
                        t.add("id", id);
                        t.add("name", names.get(id.getAsString()));
                        terms.add(t);
                    }
                }
                send(ex, 200, json, terms.toString());
            }
            case "/data" -> {
                shadow.clear();
                forms.clear();
                send(ex, 200, json, "");
            }
            case "/data/pid" -> send(ex, 200, "text/plain", String.valueOf(ProcessHandle.current().pid()));
            default -> {
                if (path.startsWith("/data/") && method.equals("PUT")) {
                    shadow.put(path.substring(6), body);
                    send(ex, 200, json, "");
                } else if (path.startsWith("/wp-json/wp/v2/media/")) {
                    // Answers hold only id and source_url, where WordPress's media object carries
                    // many more fields, such as media_type and media_details.
                    String id = path.substring(21);
                    JsonElement url = JsonParser.parseString(read("media.json")).getAsJsonObject().get(id);
                    if (url == null) send(ex, 404, json, wpError("rest_post_invalid_id", "Invalid post ID.", 404));
                    else send(ex, 200, json, "{\"id\":" + id + ",\"source_url\":" + url + "}");
                } else {
                    String m = "No route was found matching the URL and request method.";
                    send(ex, 404, json, wpError("rest_no_route", m, 404));
                }
            }
        }
    }

    static void posts(HttpExchange ex, Map<String, String> q) throws IOException {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement p : JsonParser.parseString(read("posts.json")).getAsJsonArray()) all.add(p.getAsJsonObject());
        all.sort(Comparator.comparing((JsonObject p) -> p.get("date").getAsString()).reversed());
        // per_page and page are used as given, with no range check, unlike WordPress, which
        // answers 400 rest_invalid_param for a page below 1 or a per_page outside 1 to 100.
        int per = Integer.parseInt(q.getOrDefault("per_page", "10"));
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        int pages = (all.size() + per - 1) / per;
        ex.getResponseHeaders().set("X-WP-Total", String.valueOf(all.size()));
        ex.getResponseHeaders().set("X-WP-TotalPages", String.valueOf(pages));
        // With no posts at all, any page above 1 gets this 400 here, where WordPress answers such
        // a request with an empty list.
        if (page > Math.max(pages, 1)) {
            send(ex, 400, "application/json", wpError("rest_post_invalid_page_number",
                    "The page number requested is larger than the number of pages available.", 400));
            return;
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : all.subList(Math.min((page - 1) * per, all.size()), Math.min(page * per, all.size()))) {
            String id = p.get("id").getAsString(), api = BASE + "/wp-json/wp/v2/";
            JsonObject post = p.deepCopy(), links = new JsonObject();
            // Only rendered is set, where WordPress's content object also has a protected flag.
            for (String k : new String[]{"title", "content"}) {
                JsonObject r = new JsonObject();
                r.add("rendered", p.get(k));
                post.add(k, r);
            }
            links.add("self", hrefs(api + "posts/" + id));
            if (p.has("featured_media") && p.get("featured_media").getAsInt() != 0)
                links.add("wp:featuredmedia", hrefs(api + "media/" + p.get("featured_media").getAsString()));
            // These wp:term links lack the taxonomy key that WordPress puts on each. The self link
            // is marked embeddable here, though WordPress's isn't. Links such as author and
            // replies are left out.
            links.add("wp:term", hrefs(api + "categories?post=" + id, api + "tags?post=" + id));
            post.add("_links", links);
            out.add(post);
        }
        send(ex, 200, "application/json", out.toString());
    }

    static JsonArray hrefs(String... urls) {
        JsonArray a = new JsonArray();
        for (String u : urls) {
            JsonObject o = new JsonObject();
            o.addProperty("embeddable", true);
            o.addProperty("href", u);
            a.add(o);
        }
        return a;
    }
}
