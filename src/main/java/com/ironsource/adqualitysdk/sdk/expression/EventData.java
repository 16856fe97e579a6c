/*
 * Builds one event's JSON object from its parts, with no checks on their values.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON of one event that EventReporter posts, built from its parts. */
public final class EventData {
    private EventData() {
    }

    public static JSONObject buildAsJson(String eventName, int index, String sessionId, int sequence, JSONObject tags,
            JSONObject envs, boolean createSession) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(ReportKeys.EVENT_NAME, eventName);
        json.put(ReportKeys.INDEX, index);
        // putOpt adds nothing for null, so a missing session id, tags or envs leaves its key
        // absent, while the int and boolean keys are always written.
        json.putOpt(ReportKeys.SESSION_ID, sessionId);
        json.put(ReportKeys.SEQUENCE, sequence);
        json.putOpt(ReportKeys.TAGS, tags);
        json.putOpt(ReportKeys.ENVS, envs);
        json.put(ReportKeys.CREATE_SESSION, createSession);
        return json;
    }
}
