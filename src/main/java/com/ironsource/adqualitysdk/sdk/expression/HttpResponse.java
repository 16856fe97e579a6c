/*
 * Holds the outcome of one HTTP exchange: the response text, the status code with its reason
 * message, and the elapsed time measured by the caller. getBodyAsJson parses the text, gives an
 * empty object for null or empty text, and throws JSONException for non-empty text that isn't
 * valid JSON.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpResponse {

    /**
     * Pairs the numeric status code with its reason text.
     */
    public static final class Status2 {
        private int code;
        private String message;

        public Status2(int i, String str) {
            this.code = i;
            this.message = str;
        }

        public final int getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    private String body;
    private long elapsedMillis;
    private Status2 status;

    public HttpResponse(String str, int i, String str2, long j) {
        this.body = str;
        this.elapsedMillis = j;
        this.status = new Status2(i, str2);
    }

    public final long getElapsedMillis() {
        return this.elapsedMillis;
    }

    public final String getBody() {
        return this.body;
    }

    public final JSONObject getBodyAsJson() throws JSONException {
        return !TextUtils.isEmpty(this.body) ? new JSONObject(this.body) : new JSONObject();
    }

    public final Status2 getStatus() {
        return this.status;
    }
}
