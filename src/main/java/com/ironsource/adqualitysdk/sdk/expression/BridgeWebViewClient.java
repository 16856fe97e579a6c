/*
 * Reports page start, page finish and URL-loading events of one WebView to its WebViewBridge, and
 * consumes URLs that begin with the bridge prefix as custom-scheme actions. The loading, finished
 * and originalUrl fields persist across callbacks so that each URL-loading event can be flagged as
 * a navigation change. An ordinary URL is overridden only when the bridge is monitored, no custom
 * client is registered with the holder's provider, and WebClientFactory.handleUrl accepts it.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BridgeWebViewClient extends WebViewClient {
    private WebViewBridge owner;

    private boolean loading = false;
    private boolean finished = false;
    private String originalUrl = null;

    public BridgeWebViewClient(WebViewBridge bridge) {
        owner = bridge;
    }

    /**
     * True when a load started after an earlier one finished or was intercepted, or when the
     * WebView's original URL no longer matches the first one recorded.
     */
    private boolean isNavigationChange(final WebView view) {
        return (loading && finished) ||
                (view.getOriginalUrl() != null && originalUrl != null &&
                        !view.getOriginalUrl().equals(originalUrl));
    }

    private boolean hasCustomClient() {
        WebViewClientProvider settings = WebViewBridge.getHelper(owner).getClientProvider();
        // A client counts as custom only when one is set and its class is not exactly
        // WebViewClient.
        return settings.getWebViewClient() != null && !settings.getWebViewClient().getClass().equals(WebViewClient.class);
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        owner.onPageLoaded(view);
        loading = true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        owner.onPageLoaded(view);
        loading = false;
        finished = true;
        if (originalUrl == null) {
            originalUrl = view.getOriginalUrl();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        if (handleBridgeUrl(view, url)) return true;
        if (originalUrl == null)
            originalUrl = view.getOriginalUrl();
        owner.onUrlLoading(view, url, isNavigationChange(view));
        // After reporting, the state is set as if the page had finished, so the next onPageStarted
        // makes isNavigationChange true.
        finished = true;
        loading = false;
        return !hasCustomClient() && WebViewBridge.isMonitored(owner) && WebClientFactory.handleUrl(view, url);
    }

    private boolean handleBridgeUrl(final WebView view, final String url) {
        // URLs starting with the bridge prefix are passed to the listeners instead of being loaded
        if (url.startsWith(WebViewBridge.getUrl(owner))) {
            originalUrl = view.getOriginalUrl();
            final String schemeName = WebViewBridge.getUrl(owner);
            // For prefix P and the URL P followed by "close", the action is "close" and the prefix
            // itself goes to listeners as the scheme name.
            final String action = url.substring(WebViewBridge.getUrl(owner).length());
            owner.onCustomSchemeLoad(view, schemeName, action);
            return true;
        }
        return false;
    }

}
