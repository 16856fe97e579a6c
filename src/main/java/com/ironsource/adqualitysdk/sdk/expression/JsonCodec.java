package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONException;
import org.json.JSONTokener;

/** Reads JSON text. */
public final class JsonCodec {
    private JsonCodec() {
    }

    public static final class JsonValueParser {
        private JsonValueParser() {
        }

        /** The value the text holds (object, array, string, number, boolean), or null when it is no JSON. */
        public static Object parse(String text) {
            try {
                // Reads only the first value: "1 2" gives 1. The text "null" gives
                // JSONObject.NULL, not null, and empty text gives null.
                return new JSONTokener(text).nextValue();
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
