package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;

public interface ActivityVisibilityListener {
    // Called when an activity resumes after a pause was reported.
    void onResume(Activity activity);

    // Called when a paused activity sees no other lifecycle event within 500 ms.
    void onPause(Activity activity);
}
