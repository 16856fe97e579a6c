/*
 * Forwards JavaScript prompt messages and the first page-load progress of 100 from a WebView to
 * the owning WebViewBridge, which passes them on to its listeners.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class BridgeChromeClient extends WebChromeClient {
    private WebViewBridge owner;
    private boolean pageReady = false;

    public BridgeChromeClient(WebViewBridge bridge) {
        owner = bridge;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        owner.onScriptMessage(view, message);
        // Returning false leaves the prompt to the WebView's default handling once the message has
        // been forwarded.
        return false;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100 && !pageReady) {
            pageReady = true;
            owner.onPageLoaded(view);
        }
    }

}
