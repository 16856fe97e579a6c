package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

import org.json.JSONObject;

/** Where a settings object reads from: the host hands in its values and its settings JSON. */
public interface SettingsHost {
    /**
     * Keys and values come as two separate lists, and nothing here requires their lengths to
     * match.
     */
    List<String> getKeys();

    List<String> getValues();

    int getLimit();

    int getTimeout();

    JSONObject getConfig();
}
