/*
 * A BridgeCallback that, when run, passes the Activity it was built with to
 * DeviceInfo2.collectFromActivity.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;

final class LifecycleRegistry$Listener$4 extends BridgeCallback {
    private Activity activity;

    public LifecycleRegistry$Listener$4(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        DeviceInfo2.collectFromActivity(activity);
    }
}
