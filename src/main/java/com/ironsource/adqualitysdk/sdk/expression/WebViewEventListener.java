/*
 * Receives WebView events: script messages, page loads, URL loads with a redirect flag, and
 * custom-scheme loads.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

public interface WebViewEventListener {
    void onScriptMessage(WebView view, String message);
    void onPageLoaded(WebView view);
    void onUrlLoading(WebView view, String url, boolean isRedirect);
    void onCustomSchemeLoad(WebView view, String schemeName, String action);
}
