/*
 * Passes two web chrome events, JavaScript prompts and loading progress, first to the SDK's client
 * and then to the view's original client, which may be null.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** The web view's own chrome client with the SDK's one beside it: both see the events the SDK listens to. */
public final class WebChromeClientWrapper extends WebChromeClient {
    private final WebChromeClient base;
    private final WebChromeClient client;

    public WebChromeClientWrapper(WebChromeClient base, WebChromeClient client) {
        this.base = base;
        this.client = client;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The SDK's client runs first even when the original client will handle the prompt too.
        boolean handled = client.onJsPrompt(view, url, message, defaultValue, result);
        // The prompt counts as handled if either client handled it; the original is still called
        // after the SDK's client returned true.
        return base != null ? base.onJsPrompt(view, url, message, defaultValue, result) || handled : handled;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        client.onProgressChanged(view, newProgress);
        if (base != null) {
            base.onProgressChanged(view, newProgress);
        }
    }
}
