/*
 * Adapts a JSON payload and event name to the PayloadSource interface, so the post happens only
 * when a send task calls provide.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class JsonPayloadSource implements ReportSender.PayloadSource {
    private JSONObject payload;
    private String eventName;

    public JsonPayloadSource(JSONObject payload, String eventName) {
        this.payload = payload;
        this.eventName = eventName;
    }

    @Override
    public final HttpResponse provide() {
        return ResponseParser.post(payload, eventName);
    }
}
