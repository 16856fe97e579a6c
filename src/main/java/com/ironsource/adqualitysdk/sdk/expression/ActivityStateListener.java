/*
 * Activity lifecycle callback contract with added onPause and onResume hooks for a single
 * activity.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.app.Application;

public interface ActivityStateListener extends Application.ActivityLifecycleCallbacks {

    void onPause(Activity activity);
    void onResume(Activity activity);
}
