/*
 * Keeps one bridge per WebView, installs the bridge's own WebViewClient and WebChromeClient on it
 * through a WebViewHolder, and relays their page, prompt, custom-scheme and URL-loading events to
 * registered listeners. The cache is a WeakHashMap keyed by WebView, so its entry is dropped once
 * the WebView is no longer strongly reachable. The static accessors expose the prefix, the holder
 * and the monitored flag to the client classes.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewBridge implements WebViewEventListener {
    private static Map<WebView, WebViewBridge> webViewCache = new WeakHashMap<>();

    private WebViewHolder helper;
    private String url;
    private boolean monitored;
    private Set<WebViewEventListener> listeners = new HashSet<>();

    private WebViewBridge(WebView webView, String url, boolean isMonitoredClient) {
        this.url = url;
        this.helper = new WebViewHolder(webView);
        this.monitored = isMonitoredClient;
        helper.setWebViewClient(new BridgeWebViewClient(this));
        helper.setWebChromeClient(new BridgeChromeClient(this));
    }

    public static WebViewBridge getInstance(WebView webView, String url, boolean isMonitoredClient) {
        WebViewBridge bridge = webViewCache.get(webView);
        // Only the first call for a WebView creates a bridge, and the url and isMonitoredClient
        // passed on later calls are ignored.
        if (bridge == null) {
            bridge = new WebViewBridge(webView, url, isMonitoredClient);
            webViewCache.put(webView, bridge);
        }
        return bridge;
    }

    public static WebViewHolder getHelper(final WebViewBridge helper) {
        return helper.helper;
    }

    public static String getUrl(final WebViewBridge url) {
        return url.url;
    }

    public static boolean isMonitored(final WebViewBridge monitored) {
        return monitored.monitored;
    }

    public final boolean isReady() {
        return helper.isClientAttached();
    }

    public final WebView getWebView() {
        return helper.getWebView();
    }

    public final WebViewClientProvider getSettings() {
        return helper.getClientProvider();
    }

    /**
     * A fresh client starts with fresh load-tracking state, since that state lives in each client
     * instance; attachChromeClient likewise resets the page-ready flag.
     */
    public final void attachWebViewClient() {
        helper.setWebViewClient(new BridgeWebViewClient(this));
    }

    public final void attachChromeClient() {
        helper.setWebChromeClient(new BridgeChromeClient(this));
    }

    public final void addListener(final WebViewEventListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(final WebViewEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final void onPageLoaded(WebView webView) {
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without a ConcurrentModificationException, and a null entry, which HashSet permits, is
        // skipped.
        for (WebViewEventListener listener : new HashSet<>(listeners)) {
            if (listener != null)
                listener.onPageLoaded(webView);
        }
    }

    @Override
    public final void onScriptMessage(WebView webView, String message) {
        for (WebViewEventListener listener : new HashSet<>(listeners)) {
            if (listener != null)
                listener.onScriptMessage(webView, message);
        }
    }

    @Override
    public final void onCustomSchemeLoad(WebView webView, String schemeName, String action) {
        for (WebViewEventListener listener : new HashSet<>(listeners)) {
            if (listener != null)
                listener.onCustomSchemeLoad(webView, schemeName, action);
        }
    }

    @Override
    public final void onUrlLoading(WebView webView, String url, boolean isRedirect) {
        for (WebViewEventListener listener : new HashSet<>(listeners)) {
            if (listener != null)
                listener.onUrlLoading(webView, url, isRedirect);
        }
    }
}
