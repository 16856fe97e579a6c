package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Reaches the clients a web view has, and runs script in it. */
public final class WebClientFactory {
    private WebClientFactory() {
    }

    /** The client the web view has now. */
    public static WebViewClient createWebViewClient(WebView webView) {
        // WebView.getWebViewClient exists only from API 26 on, and so does getWebChromeClient
        // below.
        return webView.getWebViewClient();
    }

    /** The chrome client the web view has now. */
    public static WebChromeClient createWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    /** Whether the SDK's client wraps the web view's own. */
    public static boolean hasClient(WebView webView) {
        // Also false when no client is set, since null is never an instance of anything.
        return webView.getWebViewClient() instanceof WebViewClientWrapper;
    }

    /** Loads the url in the web view itself. */
    public static boolean handleUrl(WebView webView, String url) {
        webView.loadUrl(url);
        // Always returns true, whatever the load does.
        return true;
    }

    public static void evaluateScript(WebView webView, String script) {
        // The result callback is null, so the script's value is dropped. Like every WebView call,
        // this must run on the web view's thread.
        webView.evaluateJavascript(script, null);
    }
}
