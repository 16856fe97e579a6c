/*
 * Watches connectivity. The constructor registers a receiver for connectivity-change broadcasts.
 * Each broadcast rechecks the active network and, only when it is connected, calls onReady on
 * every added callback. Callbacks stay registered after firing, so they may run again on each
 * later reconnect. stop unregisters the receiver and clears the callbacks; it should run only
 * once, since unregistering a receiver twice throws.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells whether the device is online, and calls the waiting callbacks when it comes online. */
public final class Reporter {
    private final Context context;
    private final List<Callback2> callbacks = new CopyOnWriteArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (isReady()) {
                for (Callback2 callback : callbacks) {
                    callback.onReady();
                }
            }
        }
    };

    public Reporter(Context context) {
        this.context = context;
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public boolean isReady() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network means offline.
        return network != null && network.isConnected();
    }

    public void addCallback(Callback2 callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback2 callback) {
        callbacks.remove(callback);
    }

    public void stop() {
        context.unregisterReceiver(receiver);
        callbacks.clear();
    }
}
