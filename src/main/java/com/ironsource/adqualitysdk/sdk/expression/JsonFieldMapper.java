/*
 * Reads a JSON field as its string form, empty when the key is absent, and passes it to
 * JsonValueParser for parsing.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class JsonFieldMapper implements JsonUtils.ValueReader {

    @Override
    public Object readValue(JSONObject object, String key) {
        return JsonCodec.JsonValueParser.parse(object.optString(key));
    }
}
