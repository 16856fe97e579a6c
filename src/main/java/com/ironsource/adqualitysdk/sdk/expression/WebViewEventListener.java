package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

public interface WebViewEventListener {
    void onPageStarted(WebView view, String url);
    void onPageFinished(WebView view);
    void onStateChanged(WebView view, String url, boolean isLoading);
    void onError(WebView view, String errorMessage, String failingUrl);
}
