/*
 * Holder of a script class's members. The constructor stores the name, maps and field list as
 * given, and the getters hand back those same objects, so changes made through one caller are seen
 * by all. getMethodInfos differs: it copies the entry map's values into a new list in that map's
 * iteration order.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The members a script class declares: its functions, its entries and its field names. */
public final class ScopeDefinition {
    private final String name;
    private final Map<String, Callback> callbacks;
    private final Map<String, ConfigEntry> configEntries;
    private final List<String> fieldNames;

    public ScopeDefinition(String name, Map<String, Callback> callbacks, Map<String, ConfigEntry> configEntries, List<String> fieldNames) {
        this.name = name;
        this.callbacks = callbacks;
        this.configEntries = configEntries;
        this.fieldNames = fieldNames;
    }

    public String getName() {
        return name;
    }

    public Map<String, Callback> getCallbacks() {
        return callbacks;
    }

    public Map<String, ConfigEntry> getConfigEntries() {
        return configEntries;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }

    public List<ConfigEntry> getMethodInfos() {
        return new ArrayList<>(configEntries.values());
    }
}
