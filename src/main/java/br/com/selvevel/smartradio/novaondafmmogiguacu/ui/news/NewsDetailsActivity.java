/*
 * Shows a single news item, passed as a serialized Feed under the "ID" extra, by building an HTML
 * page in memory and loading it into a WebView. The feed title, image, cleaned-up content and
 * optional link are placed between fixed head and foot strings, which pull a stylesheet from the
 * app assets. The swipe-refresh spinner serves only as a loading indicator: it is switched on at
 * start and switched off for good on the first progress callback.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.ExternalLinkClient;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Feed;

public class NewsDetailsActivity extends AppCompatActivity {

    /* ============================================================
       Views
       ============================================================ */

    public SwipeRefreshLayout swipeRefresh;

    /* ============================================================
       Data
       ============================================================ */

    public final String htmlHead =
            "<!DOCTYPE html>" +
                    "<html lang='pt-br' xmlns='http://www.w3.org/1999/xhtml' >" +
                    "<head>" +
                    "<meta http-equiv='content-type' content='text/html;charset=utf-8'>" +
                    "<link rel='stylesheet' href='https://fonts.googleapis.com/icon?family=Material+Icons'>" +
                    "<meta http-equiv='X-UA-Compatible' content='IE=6,IE=7,IE=8,IE=9,IE=10,IE=edge,chrome=1'>" +
                    "<meta name='viewport' content='width=device-width, initial-scale=1, minimum-scale=1.0'>" +
                    "<meta name='description' content=''>" +
                    "<meta name='author' content=''>" +
                    "<link href='file:///android_asset/styles/bootstrap.min.css' rel='stylesheet'>" +
                    "</head>" +
                    "<body>" +
                    "<div class='container'>" +
                    "<div class='row'>";

    /**
     * Closes the row and container divs opened by htmlHead, then body and html.
     */
    public final String htmlFoot =
            "<br/><br/>" +
                    "</div>" +
                    "</div>" +
                    "</body>" +
                    "</html>";

    /* ============================================================
       Lifecycle
       ============================================================ */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_details);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = findViewById(R.id.webView);
        swipeRefresh = findViewById(R.id.swipe);
        swipeRefresh.setRefreshing(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress value, even the first small one, stops the spinner and disables the
                // gesture, so pulling down never reloads the page.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setEnabled(false);
            }
        });

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Keeps navigation inside the WebView while the page loads; it is replaced by
        // ExternalLinkClient after loading starts.
        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Together with clearCache after loading, this keeps cached resources from being reused
        // between visits.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        // Constrói o HTML dinamicamente com base no conteúdo do feed
        String htmlContent = htmlHead;
        Intent intent = getIntent();
        // Precondition: the extra must hold a Feed whose title and content are not null, or
        // building the page throws.
        Feed feed = (Feed) intent.getSerializableExtra("ID");
        // Adiciona o link apenas se existir
        String linkHtml = "";
        // A null link adds nothing; an empty string still adds a rule and an empty anchor.
        if(feed.link != null){
            linkHtml =  "<hr/><p><a href='" + feed.link + "'>" + feed.link + "</a></p><br/>";
        }
        // A null or empty image falls back to the bundled default picture. The content is cleaned
        // in order: newlines and tabs are stripped, br is normalized before doubles are collapsed,
        // and images and iframes are stretched to full width. Each replace is a single pass, so
        // three line breaks "<br><br><br>" become "<br/><br/><br/>" and then "<br/><br/>", leaving
        // two.
        htmlContent += "<div class='col-lg-8'><br/><h3>" + feed.title.val + "</h3><hr/><div align='center'><img class='img-responsive' src='" +
                (feed.image == null || feed.image.isEmpty() ? "file:///android_asset/photos/default.png" : feed.image) +
                "' alt='' style='width:95%;'></div><hr/>" +
                "<div class='lead'>" + feed.content.val
                .replace("\n", "")
                .replace("\t", "")
                .replace("<br>", "<br/>")
                .replace("<br/><br/>", "<br/>")
                .replace("<br/> <br/>", "<br/>")
                .replace("<img ", "<img class='img-responsive' style='width:100%;' ")
                .replace("<iframe ", "<iframe style='width:100%;' ") + "</div>" +
                linkHtml +
                htmlFoot;
        // Usa null como base URL
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        webView.clearCache(true);
        // Loading runs asynchronously, so link taps from the finished page reach this client and
        // not the default one set earlier.
        webView.setWebViewClient(new ExternalLinkClient(0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /* ============================================================
       Navigation
       ============================================================ */

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { // <-- botão Up no ActionBar
            // After handling Up, the superclass result is still returned.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
