/*
 * Lets scripts read, replace, merge and copy JSON objects. The first two methods get or set the
 * JSONObject carried by BridgeCallParams; mergeJson and toJsonCopy take positional arguments and
 * delegate the work to JsonUtils.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

import org.json.JSONObject;

public final class JsonFunctions extends AbstractHandler {

    public static JSONObject getJsonParams(BridgeCallParams bridgeCallParams) {
        return bridgeCallParams.getJson();
    }

    public static Object setJsonParams(BridgeCallParams bridgeCallParams, List<Object> parameters) {
        bridgeCallParams.setJson(getArg(parameters, 0, JSONObject.class));
        return null;
    }

    public static Object mergeJson(List<Object> parameters) {
        // Merging is recursive unless a Boolean at index 2 turns it off. The target is changed in
        // place and null is returned.
        boolean recursive = true;
        JSONObject target = getArg(parameters, 0, JSONObject.class);
        JSONObject source = getArg(parameters, 1, JSONObject.class);
        if (parameters.size() > 2) {
            recursive = getArg(parameters, 2, Boolean.class);
        }
        JsonUtils.mergeInto(target, source, recursive);
        return null;
    }

    public static JSONObject toJsonCopy(List<Object> parameters) {
        // A deep copy is the default, and a Boolean at index 1 can switch it off.
        boolean deep = true;
        JSONObject obj = getArg(parameters, 0, JSONObject.class);
        if (parameters.size() > 1) {
            deep = getArg(parameters, 1, Boolean.class);
        }
        return JsonUtils.copyWithoutKey(obj, deep);
    }
}
