/*
 * Every overload funnels into the four-argument log, which calls Log.e when error is true and
 * Log.d otherwise. A null throwable logs just the message.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.util.Log;

/** The SDK's log: messages go to logcat, errors at error level. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String msg) {
        log(tag, msg, (Throwable) null, false);
    }

    public static void log(String tag, String msg, boolean error) {
        log(tag, msg, (Throwable) null, error);
    }

    public static void log(String tag, String msg, String detail, boolean error) {
        // Detail is appended with no separator, so "failed: " and "timeout" become "failed:
        // timeout".
        log(tag, msg + detail, (Throwable) null, error);
    }

    public static void log(String tag, String msg, Throwable th) {
        log(tag, msg, th, false);
    }

    public static void log(String tag, String msg, Throwable th, boolean error) {
        if (error) {
            Log.e(tag, msg, th);
        } else {
            Log.d(tag, msg, th);
        }
    }

    public static void error(String tag, String msg) {
        log(tag, msg, (Throwable) null, true);
    }

    public static void error(String tag, String msg, Throwable th) {
        log(tag, msg, th, true);
    }
}
