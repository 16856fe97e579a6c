package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

/** An ad object read from the settings JSON. */
public final class JsonAdObject {
    private final JSONObject json;

    public JsonAdObject(JSONObject json) {
        // Kept as given.
        this.json = json;
    }
}
