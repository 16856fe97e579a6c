/*
 * Keeps ad request entries in a string-keyed map. The static accessors give task classes such as
 * ClearEntriesTask and SetListenerTask direct access to that map. isIdle reports whether any entry
 * is still pending.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AdRegistry {
    /**
     * ClearEntriesTask sets this to null, so findEntry and getEntryValue check for null before
     * reading it.
     */
    private Map<String, AdRequest2> adEntries = new HashMap<>();

    public interface EntryListener extends JsonEventListener {
    }

    public AdRegistry() {
        new Handler(Looper.getMainLooper());
    }

    public static AdRequest2 findEntry(AdRegistry adRegistry, String str) {
        Map<String, AdRequest2> map = adRegistry.adEntries;
        if (map == null) {
            return null;
        }
        return map.get(str);
    }

    public static Map getEntries(AdRegistry adRegistry) {
        return adRegistry.adEntries;
    }

    public static Map setEntries(AdRegistry adRegistry, Map map) {
        adRegistry.adEntries = map;
        return map;
    }

    public final String getEntryValue(String str) {
        Map<String, AdRequest2> map = this.adEntries;
        AdRequest2 adRequest2 = map != null ? map.get(str) : null;
        if (adRequest2 != null) {
            return adRequest2.getValue();
        }
        return null;
    }

    /**
     * Replaces any entry already stored under the same key with a fresh one.
     */
    public final void addEntry(String str) {
        this.adEntries.put(str, new AdRequest2(str));
    }

    public final synchronized boolean isIdle() {
        // Iterates over a copy of the values, so a map change during the loop does not disturb the
        // walk; an empty map yields true.
        for (AdRequest2 adRequest2 : new ArrayList<>(this.adEntries.values())) {
            if (adRequest2.isPending()) {
                return false;
            }
        }
        return true;
    }
}
