/*
 * WebView client that hands every navigation to an ACTION_VIEW intent and returns true, so the
 * WebView itself never loads the tapped page.
 */
package androidx;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Details pages (0 news, 1 promotion): a tapped link opens outside the app. */
public final class ExternalLinkClient extends WebViewClient {
    public ExternalLinkClient(int type) {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    /**
     * Overload used by newer platform versions; it forwards the request URL to the string version,
     * so both paths behave the same.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
