/*
 * Tracks the views that ListenerBinder reports and tells observers when one appears or disappears.
 * Adding an observer registers the scan task with ActionQueue, so the scan runs on the main thread
 * each frame; removing the last observer unregisters it. Each scan compares the current views with
 * visibleViews, and a new observer is first told about every view already known.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Monitors view changes and notifies observers about attach
 */
public final class ViewAttachMonitor {

    private PendingAction scanTask;
    private List<View> visibleViews = new ArrayList<>();
    private List<ViewAttachListener> observers = new ArrayList<>();
    private List<View> lastViews = new ArrayList<>();

    private ViewAttachMonitor() {
        scanTask = new PendingAction() {
            public final void onComplete() {
                // lastViews starts as a copy of visibleViews, and each current view is struck from
                // it; what remains has vanished. Example: visible [A,B] and current [B,C] report C
                // attached and A detached, leaving visible as [B,C].
                List<View> currentViews = ListenerBinder.getCurrentViews();
                lastViews.clear();
                lastViews.addAll(visibleViews);
                for (int i = 0; i < currentViews.size(); i++) {
                    View view = currentViews.get(i);
                    lastViews.remove(view);
                    if (!visibleViews.contains(view)) {
                        visibleViews.add(view);
                        notifyAdded(view);
                    }
                }
                for (int i = 0; i < lastViews.size(); i++) {
                    View view = lastViews.get(i);
                    visibleViews.remove(view);
                    notifyRemoved(view);
                }
                // Cleared so the list holds no views between scans.
                lastViews.clear();
            }
        };
    }

    private static ViewAttachMonitor instance;

    public static synchronized ViewAttachMonitor getInstance() {
        if (instance == null) {
            instance = new ViewAttachMonitor();
        }
        return instance;
    }

    /**
     * Add an observer to the view attach monitor
     *
     * @param listener listener to be notified of view additions and removals
     */
    public final void addObserver(final ViewAttachListener listener) {
        synchronized (this) {
            observers.add(listener);
        }
        // Registering on every add is harmless because ActionQueue keys its entries by action, so
        // the scan is queued only once.
        ActionQueue.getInstance().register(scanTask);
        // Replays the views already seen, so an observer added late still learns about them.
        BridgeDispatcher.runOnUiThread(new BridgeCallback() {
            public void execute() {
                for (View view : visibleViews) {
                    listener.onViewAttached(view);
                }
            }
        });
    }

    /**
     * Remove and observer from the view attach monitor
     *
     * @param listener listener to remove
     */
    public final void removeObserver(final ViewAttachListener listener) {
        synchronized (this) {
            observers.remove(listener);
            // The scan stops only when no observer is left.
            if (observers.size() == 0) {
                ActionQueue.getInstance().unregister(scanTask);
            }
        }
    }

    /**
     * Synchronized on the same monitor that guards observer changes, so the list cannot change
     * while it is being iterated.
     */
    private synchronized void notifyAdded(View view) {
        for (ViewAttachListener listener : observers) {
            listener.onViewAttached(view);
        }
    }

    private synchronized void notifyRemoved(View view) {
        for (ViewAttachListener listener : observers) {
            listener.onViewDetached(view);
        }
    }

}
