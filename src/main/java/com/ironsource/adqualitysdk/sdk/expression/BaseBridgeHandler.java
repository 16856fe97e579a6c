package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The base of a bridge's message handler (WebViewMessageHandler). The copy holds no other handler, so the messages
 * that reach this base are logged: forward and deliver hand a message to handle, the page's events and states go to
 * handle as well.
 */
public abstract class BaseBridgeHandler {
    public abstract String getInterfaceName(Object context);

    public void handle(JSONObject message, Object sender, Object target) {
        // Logged under the subclass's simple name, which tells handlers apart. A null message logs
        // as "null".
        Logger2.log(getClass().getSimpleName(), String.valueOf(message));
    }

    public void forward(JSONObject message, Object sender, Object target) {
        handle(message, sender, target);
    }

    /**
     * The listener plays no part; the event goes to handle like any other message.
     */
    public final void handleEvent(JSONObject message, WebView webView, WebViewEventListener listener, Object target) {
        handle(message, webView, target);
    }

    public final void route(JSONObject message, WebView webView, WebViewClientProvider session, Object target) {
        handle(message, webView, target);
    }

    public final void deliver(JSONObject message, WebView webView, Object target) {
        // Goes through forward, not handle, so a subclass that overrides forward also sees
        // delivered messages.
        forward(message, webView, target);
    }

    public final void deliverWithSession(JSONObject message, WebView webView, WebViewClientProvider session, Object target) {
        // The session plays no part here.
        handle(message, webView, target);
    }
}
