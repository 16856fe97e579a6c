/*
 * Tracks activity lifecycle state and passes each callback on to every registered
 * ActivityStateListener, in list order. The registry keeps a per-activity state map and the last
 * resumed activity, both guarded by the instance monitor. Start and pause record STARTED, resume
 * records RESUMED and becomes current, and stop removes the entry. Destroy clears current only
 * when it is that same activity. Listener dispatch runs outside the monitor on a copy-on-write
 * list, so a listener may register or unregister during a callback without disturbing the loop.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's activities as the SDK sees them: which one is in front, which are started or resumed;
 * hands their lifecycle events on to the registered listeners.
 */
public final class LifecycleRegistry implements Application.ActivityLifecycleCallbacks {
    private static final LifecycleRegistry INSTANCE = new LifecycleRegistry();
    private final List<ActivityStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Weak keys let an activity that is garbage-collected drop out of the map, even if its stop
     * callback never arrived.
     */
    private final Map<Activity, Integer> states = new WeakHashMap<>();
    /**
     * The last resumed activity; it stays set through pause and stop and is cleared only on its
     * own destroy.
     */
    private Activity current;

    private static final int STARTED = 1;
    private static final int RESUMED = 2;

    public static LifecycleRegistry getInstance() {
        return INSTANCE;
    }

    public void register(ActivityStateListener listener) {
        listeners.add(listener);
    }

    public void unregister(ActivityStateListener listener) {
        listeners.remove(listener);
    }

    public synchronized Activity getCurrentActivity() {
        return current;
    }

    public synchronized boolean isResumed(Activity activity) {
        // Comparing through Integer.valueOf makes a missing entry (null) give false instead of
        // failing on unboxing.
        return Integer.valueOf(RESUMED).equals(states.get(activity));
    }

    public synchronized boolean isStarted(Activity activity) {
        // Any entry counts, STARTED or RESUMED, because stop removes the entry.
        return states.get(activity) != null;
    }

    private synchronized void setState(Activity activity, Integer state) {
        if (state == null) {
            states.remove(activity);
        } else {
            states.put(activity, state);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each loop iterates a snapshot of the copy-on-write list, so listeners added during
        // dispatch wait for the next event.
        for (ActivityStateListener l : listeners) {
            l.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        setState(activity, STARTED);
        for (ActivityStateListener l : listeners) {
            l.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setState(activity, RESUMED);
        synchronized (this) {
            current = activity;
        }
        for (ActivityStateListener l : listeners) {
            l.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pause drops back to STARTED, so isResumed turns false while isStarted stays true until
        // stop.
        setState(activity, STARTED);
        for (ActivityStateListener l : listeners) {
            l.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        setState(activity, null);
        for (ActivityStateListener l : listeners) {
            l.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityStateListener l : listeners) {
            l.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (this) {
            // Identity check: destroying an older background activity leaves a newer current
            // untouched.
            if (current == activity) {
                current = null;
            }
        }
        for (ActivityStateListener l : listeners) {
            l.onActivityDestroyed(activity);
        }
    }
}
