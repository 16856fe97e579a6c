/*
 * Delayed task that ActivityLifecycleDispatcher posts on a pause. When run, it flags the
 * dispatcher as awaiting a resume, then reports onPause for the stored activity if a listener is
 * set.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;

final class PauseTask extends BridgeCallback {

    private ActivityLifecycleDispatcher owner;

    private Activity activity;

    public PauseTask(ActivityLifecycleDispatcher owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void execute() {
        ActivityLifecycleDispatcher.markPendingResume(owner);
        if (ActivityLifecycleDispatcher.getListener(owner) != null) {
            ActivityLifecycleDispatcher.getListener(owner).onPause(activity);
        }
    }
}
