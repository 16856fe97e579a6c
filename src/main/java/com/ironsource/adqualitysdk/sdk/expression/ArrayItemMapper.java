/*
 * Maps one JSONArray element to an ad type: optInt reads the int at the index, giving 0 when it is
 * absent or not numeric, and ISAdQualityAdType.fromInt converts it.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

final class ArrayItemMapper implements JsonUtils.ArrayItemReader {
    public ArrayItemMapper() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.expression.JsonUtils.ArrayItemReader
    public final Object readItem(JSONArray jSONArray, int i) {
        return ISAdQualityAdType.fromInt(jSONArray.optInt(i));
    }
}
