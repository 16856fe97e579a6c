/*
 * Adapts the generic listener to Android views. Every interface method casts its delegate to View
 * and its context to Activity, then forwards to the hook for the same event, which does nothing
 * until a subclass overrides it. The class implements the raw interface type, so the overrides
 * take Object parameters.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventAdapter implements JsonEventListener {
    /**
     * Hooks are empty, so events a subclass does not override are dropped silently.
     */
    public void onCloseView(JSONObject event, View view, Activity activity) {

    }

    public void onResumeView(JSONObject event, View view, Activity activity) {

    }

    public void onStartView(JSONObject event, View view, Activity activity) {

    }

    public void onPauseView(JSONObject event, View view, Activity activity) {

    }

    public void onStopView(JSONObject event, View view, Activity activity) {

    }

    public void onCloseViewExtra(JSONObject event, View view, Object what, Activity activity) {

    }

    /**
     * A delegate that is not a View, or a context that is not an Activity, throws
     * ClassCastException here; null values pass the cast and reach the hook as null.
     */
    @Override
    public void onStop(JSONObject event, Object view, Object activity) {
        onStopView(event, (View) view, (Activity) activity);
    }

    @Override
    public void onResume(JSONObject event, Object view, Object activity) {
        onResumeView(event, (View) view, (Activity) activity);
    }

    public void onStartViewExtra(JSONObject event, View view, Object what, Activity activity) {

    }

    public void onPauseViewExtra(JSONObject event, View view, Object what, Activity activity) {

    }

    @Override
    public void onStart(JSONObject event, Object view, Object activity) {
        onStartView(event, (View) view, (Activity) activity);
    }

    @Override
    public void onPause(JSONObject event, Object view, Object activity) {
        onPauseView(event, (View) view, (Activity) activity);
    }

    @Override
    public void onClose(JSONObject event, Object view, Object activity) {
        onCloseView(event, (View) view, (Activity) activity);
    }

    /**
     * The extra value is forwarded without a cast.
     */
    @Override
    public void onStartExtra(JSONObject event, Object view, Object what, Object activity) {
        onStartViewExtra(event, (View) view, what, (Activity) activity);
    }

    @Override
    public void onPauseExtra(JSONObject event, Object view, Object what, Object activity) {
        onPauseViewExtra(event, (View) view, what, (Activity) activity);
    }

    @Override
    public void onCloseExtra(JSONObject event, Object view, Object what, Object activity) {
        onCloseViewExtra(event, (View) view, what, (Activity) activity);
    }
}
