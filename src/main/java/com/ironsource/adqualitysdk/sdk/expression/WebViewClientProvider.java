/*
 * Supplies a WebViewClient to code that needs the client in use.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebViewClient;

public interface WebViewClientProvider {
    WebViewClient getWebViewClient();
}
