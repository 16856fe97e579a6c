/*
 * Gives every ActivityStateListener callback an empty body, so a subclass overrides only the
 * events it needs and the others do nothing. The callbacks it covers are onPause and onResume as
 * well as the activity created, started, resumed, paused, stopped, save-state and destroyed
 * events.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.os.Bundle;

/** An activity listener that ignores every event its subclass does not override. */
public abstract class ActivityCallbacksAdapter implements ActivityStateListener {
    /**
     * Separate from onActivityPaused; both do nothing unless a subclass overrides them.
     */
    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
