package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class ObjectValueMapper implements JsonUtils.JsonValueMapper {
    public ObjectValueMapper() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.expression.JsonUtils.JsonValueMapper
    public final Object readValue(JSONObject jSONObject, String str) {
        return new JsonAdObject(jSONObject.optJSONObject(str));
    }
}
