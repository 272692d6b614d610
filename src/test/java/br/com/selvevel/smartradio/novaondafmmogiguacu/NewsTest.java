/*
 * Tests NewsListActivity and NewsDetailsActivity against posts served by Backend, using the
 * inherited helpers open, await, anim, row, text and pull. openList runs before each test and
 * waits for the first page of ten items, so every test starts from a loaded page one. shown is the
 * adapter's live list, so it reflects later loads without being read again. details opens a
 * details screen from an intent, checks its link handling and home action, and returns the HTML
 * loaded into its WebView.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Feed;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsDetailsActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

// The news list (pages of the stand-in's WordPress posts: 12, the newest without image) and details.
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends ScreensTest {
    NewsListActivity a;
    List<Feed> shown;

    @Before
    public void openList() throws Exception {
        a = open(NewsListActivity.class, null);
        shown = a.newsAdapter.items;
        // The first page holds ten posts.
        await(() -> shown.size() == 10);
    }

    @Test
    public void listShowsPageOneWithImagesAndTags() {
        assertEquals(R.drawable.bars_promotion_anim, anim(a.findViewById(R.id.bars_anim)));
        Feed last = shown.get(9);
        assertEquals("Notícia 3 da cidade", last.title.val);
        assertEquals("http://127.0.0.1:8765/wp-content/uploads/2024/05/noticia-3.jpg", last.image);
        assertEquals("Cidade", last.tag);
        // The newest post has no image, so its image is null; row 0 shows its title and tag.
        assertNull(shown.get(0).image);
        assertEquals("Notícia 12 da cidade", text(row(a, 0), R.id.title));
        assertEquals("Esporte", text(row(a, 0), R.id.tag));
    }

    @Test
    public void scrollingAppendsPagesRefreshReplacesAndPastTheEndKeepsTheList() throws Exception {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Scrolling to the end starts loading page 2, shown by the refresh indicator. With twelve
        // posts, page 2 adds the last two. A further scroll moves page to 3 but adds nothing, and
        // the list stays at 12.
        rv.scrollBy(0, 10000);
        assertTrue(a.swipeRefresh.isRefreshing());
        await(() -> shown.size() == 12 && !a.swipeRefresh.isRefreshing());
        assertEquals("Notícia 1 da cidade", shown.get(11).title.val);
        rv.scrollBy(0, 10000);
        assertEquals(3, a.page);
        await(() -> !a.swipeRefresh.isRefreshing());
        assertEquals(12, shown.size());

        // After posts.json is replaced, a pull to refresh replaces the whole list with the single
        // new post instead of appending it.
        Backend.put("posts.json", "[{\"id\":40,\"date\":\"2024-06-01T09:00:00\",\"title\":\"Nova\",\"content\":\"c\"}]");
        pull(a.swipeRefresh);
        await(() -> shown.size() == 1);
        assertEquals("Nova", shown.get(0).title.val);
    }

    @Test
    public void tapOpensDetailsWithTitleImageContentAndLinkAndLinksLeaveTheApp() {
        row(a, 1).performClick();
        Intent post = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), post.getComponent().getClassName());
        String html = details(post);
        assertTrue(html.contains("<h3>Notícia 11 da cidade</h3>"));
        assertTrue(html.contains("src='http://127.0.0.1:8765/wp-content/uploads/2024/05/noticia-11.jpg'"));
        assertTrue(html.contains("<div class='lead'><p>Texto da notícia 11.</p></div>"));
        assertTrue(html.contains("<a href='https://www.novaonda.example/noticia-11/'>"));
        row(a, 0).performClick();
        // A post without an image falls back to the bundled default image.
        assertTrue(details(shadowOf(a).getNextStartedActivity()).contains("src='file:///android_asset/photos/default.png'"));
        a.findViewById(R.id.bt_close).performClick();
        assertTrue(a.isFinishing());
    }

    String details(Intent post) {
        NewsDetailsActivity d = open(NewsDetailsActivity.class, post);
        WebView web = d.findViewById(R.id.webView);
        // The WebView client claims every link and starts a view intent for it, so links open
        // outside the app instead of inside the WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://n.example/x"));
        assertEquals("https://n.example/x", shadowOf(d).getNextStartedActivity().getDataString());
        shadowOf(d).clickMenuItem(android.R.id.home);
        assertTrue(d.isFinishing());
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
