/*
 * Shows one promotion, passed as the serializable "ID" intent extra, as an HTML page built in
 * memory and rendered in a WebView. It also shows a button whose clicks go to a DetailsListener
 * holding that promotion. The page is htmlHeader, then a column with the title, the image and the
 * description, then an optional link paragraph, then htmlFooter. Each text taken from the
 * promotion is HTML-escaped before it is inserted. The swipe-refresh layout serves only as a
 * loading indicator: it spins from early in onCreate and is stopped and disabled once the WebView
 * reports full progress.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.ExternalLinkClient;
import androidx.DetailsListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.Util;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Promotion;

public class DetailsActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    /**
     * Opens the container and row divs that htmlFooter closes, so the two strings must stay
     * matched. Bootstrap CSS comes from the app's assets, while the Material Icons stylesheet is
     * fetched over the network.
     */
    public final String htmlHeader =
            "<!DOCTYPE html>" +
                    "<html lang='pt-br' xmlns='http://www.w3.org/1999/xhtml' >" +
                    "<head>" +
                    "<meta http-equiv='content-type'" +
                    " content='text/html;charset=utf-8'>" +
                    "<link rel='stylesheet' href='https://fonts.googleapis.com/icon?" +
                    "family=Material+Icons'>" +
                    "<meta http-equiv='X-UA-Compatible'" +
                    " content='IE=6,IE=7,IE=8,IE=9,IE=10,IE=edge,chrome=1'>" +
                    "<meta name='viewport'" +
                    " content='width=device-width, initial-scale=1, minimum-scale=1.0'>" +
                    "<meta name='description' content=''>" +
                    "<meta name='author' content=''>" +
                    "<link href='file:///android_asset/styles/bootstrap.min.css' rel='stylesheet'>" +
                    "</head>" +
                    "<body>" +
                    "<div class='container'>" +
                    "<div class='row'>";

    /**
     * Closes exactly the two divs opened at the end of htmlHeader.
     */
    public final String htmlFooter =
            "<br/><br/>" +
                    "</div>" +
                    "</div>" +
                    "</body>" +
                    "</html>";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe);
        final WebView webView = findViewById(R.id.webView);
        // Turned on before any content loads, so the spinner is visible until the progress
        // callback below reaches 100.
        swipeRefreshLayout.setRefreshing(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // onProgressChanged can fire many times with rising values, and only 100 ends the
                // loading state. Disabling the layout also stops pull-to-refresh, since nothing
                // here reloads the page.
                if (progress == 100) {
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        // Together with the viewport meta tag in htmlHeader, these settings lay the page out at
        // the device width and fit it to the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webView.setWebViewClient(new WebViewClient());

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // LOAD_NO_CACHE makes the WebView fetch network resources such as the icon stylesheet
        // fresh instead of from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        String html = htmlHeader;

        // getSerializableExtra returns null when "ID" is absent, and promotion is dereferenced
        // below without a check. The launching intent must therefore carry a Promotion.Result
        // under "ID".
        Promotion.Result promotion = (Promotion.Result) getIntent()
                .getSerializableExtra("ID");

        findViewById(R.id.button).setVisibility(View.VISIBLE);
        findViewById(R.id.button)
                .setOnClickListener(new DetailsListener(this, promotion));

        // Stays empty when promotion.link is null, so the page then ends without the extra rule
        // and paragraph. The link is inserted as escaped paragraph text, not as an anchor.
        String link = "";
        if (promotion.link != null) {
            link = Util.concat(new StringBuilder("<hr/><p>"), TextUtils.htmlEncode(promotion.link),
                    "</p><br/>");
        }

        webView.loadDataWithBaseURL(null, html +
                        "<div class='col-lg-8'>" +
                        "<br/>" +
                        "<h3>" + TextUtils.htmlEncode(String.valueOf(promotion.titulo)) + "</h3>" +
                        "<hr/>" +
                        "<div align='center'>" +
                        "<img class='img-responsive' src='" +
                        ((promotion.imagem == null || promotion.imagem.isEmpty())
                                ? "file:///android_asset/photos/default.png"
                                : TextUtils.htmlEncode(promotion.imagem)) +
                        "' alt='' style='width:95%;'>" +
                        "</div>" +
                        "<hr/>" +
                        "<div class='lead'>" + TextUtils.htmlEncode(promotion.descricao == null ? "" : promotion.descricao).replace("\n", "<br/>") + "</div>" +
                        link
                        + htmlFooter, "text/html", "utf-8",
                null);

        // Passing true clears the disk cache files as well as the in-memory cache.
        webView.clearCache(true);

        // Replaces the plain WebViewClient set earlier, so only ExternalLinkClient is in effect once onCreate
        // returns.
        webView.setWebViewClient(new ExternalLinkClient(1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home triggers back navigation, and the item still falls through to super, whose result
        // is returned for every item.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
