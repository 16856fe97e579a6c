package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

import org.json.JSONObject;

// A settings item: the JSON object found under its key, read for a context.
public final class ObjectItem {
    private final Context context;
    private final String key;
    private final JSONObject json;

    /**
     * All three are kept as given, with no null check.
     */
    public ObjectItem(Context context, String key, JSONObject json) {
        this.context = context;
        this.key = key;
        this.json = json;
    }
}
