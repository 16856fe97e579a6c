/*
 * Each overload ends in a Logger2.error call that joins the message with any details and data.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

/** Reports the SDK's own errors; with no report server here, they go to the error log. */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static void report(String tag, String message, Throwable th, boolean includeUserData) {
        report(tag, message, null, th, null, includeUserData);
    }

    public static void report(String tag, String message, String details, Throwable th) {
        report(tag, message, details, th, null, false);
    }

    /**
     * Null details or data add nothing, so with details "x" and message "failed" the log reads
     * "failed x"; includeUserData leaves the text unchanged.
     */
    public static void report(String tag, String message, String details, Throwable th, JSONObject data, boolean includeUserData) {
        Logger2.error(tag, message + (details != null ? " " + details : "") + (data != null ? " " + data : ""), th);
    }

    /**
     * Here nulls are joined as the word null, and no throwable is passed.
     */
    public static void reportDetails(String tag, String message, String details, String stack) {
        Logger2.error(tag, message + " " + details + " " + stack);
    }
}
