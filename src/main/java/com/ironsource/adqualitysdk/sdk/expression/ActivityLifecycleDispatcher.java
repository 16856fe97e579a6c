/*
 * Turns activity lifecycle callbacks into delayed visibility events for one
 * ActivityVisibilityListener. The constructor registers a callback set with LifecycleRegistry. On
 * a pause, a PauseTask is posted to the main-thread handler to run 500 ms later, and any other
 * lifecycle event removes it, so quick pause and resume flips report nothing. When the task runs,
 * it sets pendingResume and reports the pause. The next resume clears the flag and reports
 * onResume once. Calling release drops pending tasks and unregisters the callbacks.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLifecycleDispatcher {

    private ActivityVisibilityListener listener;

    private ActivityStateListener lifecycleCallbacks;

    /**
     * Set only by PauseTask after a pause has been reported; dispatchResume checks it so a resume
     * is reported only when it follows a reported pause.
     */
    private boolean pendingResume = false;

    /**
     * Bound to the main looper, so PauseTask runs on the UI thread;
     * removeCallbacksAndMessages(null) on this handler clears every pending PauseTask.
     */
    private Handler handler;

    public ActivityLifecycleDispatcher(ActivityVisibilityListener listener) {
        super();
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());

        lifecycleCallbacks = new ActivityCallbacksAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                dispatchResume(ActivityLifecycleDispatcher.this, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                schedulePause(ActivityLifecycleDispatcher.this, activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                cancelPendingCallbacks(ActivityLifecycleDispatcher.this);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                cancelPendingCallbacks(ActivityLifecycleDispatcher.this);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                cancelPendingCallbacks(ActivityLifecycleDispatcher.this);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                cancelPendingCallbacks(ActivityLifecycleDispatcher.this);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                cancelPendingCallbacks(ActivityLifecycleDispatcher.this);
            }
        };
        LifecycleRegistry.getInstance().register(lifecycleCallbacks);
    }

    /**
     * Example: a pause at 0 ms and a resume at 200 ms leave pendingResume false, so nothing is
     * reported and the queued PauseTask is removed here before it runs.
     */
    public static void dispatchResume(ActivityLifecycleDispatcher $self, Activity activity) {
        if ($self.pendingResume) {
            $self.pendingResume = false;
            if ($self.listener != null) {
                $self.listener.onResume(activity);
            }
        }
        $self.handler.removeCallbacksAndMessages(null);
    }

    public static void schedulePause(ActivityLifecycleDispatcher $self, Activity activity) {
        // Each pause queues a new task; stop, start, create, destroy or state save within the 500
        // ms removes it.
        $self.handler.postDelayed(new PauseTask($self, activity), 500);
    }

    public static boolean markPendingResume(ActivityLifecycleDispatcher $self) {
        $self.pendingResume = true;
        return true;
    }

    public static void cancelPendingCallbacks(ActivityLifecycleDispatcher $self) {
        $self.handler.removeCallbacksAndMessages(null);
    }

    public static ActivityVisibilityListener getListener(ActivityLifecycleDispatcher $self) {
        return $self.listener;
    }

    /**
     * On a second call only the handler is cleared, since lifecycleCallbacks is already null and
     * unregister is skipped.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (lifecycleCallbacks != null) {
            LifecycleRegistry.getInstance().unregister(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
