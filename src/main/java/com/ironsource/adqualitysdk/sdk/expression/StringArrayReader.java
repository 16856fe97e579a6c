/*
 * Reads the entry at index as a string and interns it through StringPool, so equal entries share
 * one instance.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONArray;

final class StringArrayReader implements JsonUtils.ArrayItemReader {

    public StringArrayReader() {}
    @Override
    public final Object readItem(JSONArray array, int index) {
        return StringPool.intern(array.optString(index));
    }
}
