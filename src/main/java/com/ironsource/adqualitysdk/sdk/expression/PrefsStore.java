package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** String values kept in the app's shared preferences file of the given name. */
public final class PrefsStore {
    private final SharedPreferences prefs;
    private final String defaultValue;

    public PrefsStore(Context context, String defaultValue, String fileName) {
        // defaultValue is what getValue returns for a missing key.
        this.prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.defaultValue = defaultValue;
    }

    public String getValue(String key) {
        return prefs.getString(key, defaultValue);
    }

    public void putValue(String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        prefs.edit().putString(key, value).apply();
    }

    /** The number stored under the key, 0 when there is none. */
    public int getInt(String key) {
        try {
            // A missing key reads as an empty string, which fails to parse and so also gives 0.
            return Integer.parseInt(prefs.getString(key, ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** At most limit entries whose keys start with the prefix. */
    public HashMap<String, String> getEntries(String prefix, int limit) {
        HashMap<String, String> entries = new HashMap<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            // Non-string values are skipped. The order of getAll is unspecified, so which entries
            // fit under the limit is not fixed.
            if (entries.size() < limit && e.getKey().startsWith(prefix) && e.getValue() instanceof String) {
                entries.put(e.getKey(), (String) e.getValue());
            }
        }
        return entries;
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
