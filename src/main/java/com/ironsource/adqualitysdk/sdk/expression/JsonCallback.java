package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

/** A receiver of the results that a script sends through its BridgeCallParams. */
public interface JsonCallback {
    /**
     * The returned JSON is not used by sendResult.
     */
    JSONObject call(String name, JSONObject data);
}
