/*
 * Adapts the generic listener to web views. Each interface method casts its delegate to WebView
 * and its context to Activity and forwards to a matching hook with an empty body, so subclasses
 * override only the events they need. Because the interface is implemented raw, the overrides take
 * Object parameters.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements JsonEventListener {

    public void onWebStop(JSONObject event, WebView webView, Activity activity) {

    }

    public void onWebResume(JSONObject event, WebView webView, Activity activity) {

    }

    public void onWebClose(JSONObject event, WebView webView, Activity activity) {

    }

    public void onWebPause(JSONObject event, WebView webView, Activity activity) {

    }

    public void onWebStart(JSONObject event, WebView webView, Activity activity) {

    }

    /**
     * Casting throws ClassCastException when the delegate is not a WebView, including an ordinary
     * View, or when the context is not an Activity; nulls pass through to the hook.
     */
    @Override
    public void onStart(JSONObject event, Object webView, Object activity) {
        onWebStart(event, (WebView) webView, (Activity) activity);
    }

    /**
     * Extra hooks receive the extra value exactly as the interface call gave it, with no cast.
     */
    public void onWebCloseExtra(JSONObject event, WebView webView, Object what, Activity activity) {

    }

    @Override
    public void onResume(JSONObject event, Object webView, Object activity) {
        onWebResume(event, (WebView) webView, (Activity) activity);
    }

    public void onWebStartExtra(JSONObject event, WebView webView, Object what, Activity activity) {

    }

    public void onWebPauseExtra(JSONObject event, WebView webView, Object what, Activity activity) {

    }

    @Override
    public void onStartExtra(JSONObject event, Object webView, Object what, Object activity) {
        onWebStartExtra(event, (WebView) webView, what, (Activity) activity);
    }

    /**
     * Stop and resume have no Extra variants because the interface declares none.
     */
    @Override
    public void onStop(JSONObject event, Object webView, Object activity) {
        onWebStop(event, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onPause(JSONObject event, Object webView, Object activity) {
        onWebPause(event, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onClose(JSONObject event, Object webView, Object activity) {
        onWebClose(event, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onPauseExtra(JSONObject event, Object webView, Object what, Object activity) {
        onWebPauseExtra(event, (WebView) webView, what, (Activity) activity);
    }

    @Override
    public void onCloseExtra(JSONObject event, Object webView, Object what, Object activity) {
        onWebCloseExtra(event, (WebView) webView, what, (Activity) activity);
    }
}
