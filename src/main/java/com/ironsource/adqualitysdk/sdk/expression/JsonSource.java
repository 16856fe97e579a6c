package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

// The SDK's data source: the JSON values that every report payload carries (JsonPayloads.buildPayload).
public final class JsonSource {
    private final JSONObject defaults = new JSONObject();
    private final JSONObject extras = new JSONObject();

    public final JSONObject getDefaults() {
        return defaults;
    }

    public final JSONObject getExtras() {
        return extras;
    }
}
