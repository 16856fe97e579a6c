/*
 * Static adapters that unpack positional arguments from a List<Object> with getArg and pass them
 * to Android APIs: local broadcast registration, Pair field reads, the elapsed-realtime clock and
 * VideoView binding. Each receiver call looks up the LocalBroadcastManager for the Context at
 * index 0, so a register and a later unregister given the same context reach the same manager.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

public final class AndroidBridgeFunctions extends AbstractHandler {

    /**
     * Returns the manager itself rather than acting on it, so the caller can drive it with later
     * calls.
     */
    public static Object getContextValue(final List<Object> args) {
        final Context context = getArg(args, 0, Context.class);
        return LocalBroadcastManager.getInstance(context);
    }

    /**
     * Elapsed realtime keeps counting through deep sleep and does not follow wall-clock changes,
     * so it suits measuring intervals.
     */
    public static long getLongValue() {
        return Clock.getElapsedRealtime();
    }

    /**
     * Arguments are Context at 0 and receiver at 1; to detach it, pass the same receiver object
     * given to registerReceiver.
     */
    public static Object unregisterReceiver(final List<Object> args) {
        final Context context = getArg(args, 0, Context.class);
        final BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        return null;
    }

    public static Object getPairFirst(final List<Object> args) {
        final Pair<Object, Object> pair = getArg(args, 0, Pair.class);
        return pair.first;
    }

    public static Object getPairSecond(final List<Object> args) {
        final Pair<Object, Object> pair = getArg(args, 0, Pair.class);
        return pair.second;
    }

    public static Object getVideoViewValue(final List<Object> args) {
        final VideoView videoView = getArg(args, 0, VideoView.class);
        return VideoViewHelper.bind(videoView);
    }

    /**
     * Arguments are Context at 0, receiver at 1 and filter at 2; returns null because only the
     * registration matters.
     */
    public static Object registerReceiver(final List<Object> args) {
        final Context context = getArg(args, 0, Context.class);
        final BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
        final IntentFilter filter = getArg(args, 2, IntentFilter.class);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        return null;
    }
}
