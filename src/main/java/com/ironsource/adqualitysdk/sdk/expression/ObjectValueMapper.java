/*
 * Reads the named field as a JSONObject and wraps it in JsonAdObject; optJSONObject yields null
 * when the field is missing or not an object.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class ObjectValueMapper implements JsonUtils.ValueReader {
    public ObjectValueMapper() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.expression.JsonUtils.ValueReader
    public final Object readValue(JSONObject jSONObject, String str) {
        return new JsonAdObject(jSONObject.optJSONObject(str));
    }
}
