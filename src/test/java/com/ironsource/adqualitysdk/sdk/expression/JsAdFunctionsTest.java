/*
 * Checks that a script callback registered through JsAdFunctions receives, as (name, data), each
 * event that sendEvent sends with the same params. The callback body stores data under name in the
 * seen object, so the test can read back what arrived.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

public class JsAdFunctionsTest {
    private static final NodeContext AT = NodeContext.getContext("test", 1);

    @Test
    public void aScriptCallbackHearsTheResultsItsScriptSends() throws Exception {
        BridgeCallParams params = new BridgeCallParams("test", null, new Scope(null), new Scope(null), null);
        JSONObject seen = new JSONObject();
        // function (name, data) { seen[name] = data }
        Callback onResult = new Callback("onResult", Arrays.asList("name", "data"), new WrapperNode(new AssignmentExpression(
                new ConstantNode<>(seen, AT), new Identifier("name", AT), new Identifier("data", AT), AT)));
        // The callback is registered against params and its scope; sendEvent is handed the same
        // params.
        new JsAdFunctions().registerCallback(params, Arrays.<Object>asList(onResult), params.getScope());
        JSONObject data = new JSONObject("{\"clicks\":2}");
        JsAdFunctions.sendEvent(params, Arrays.<Object>asList("adClicked", data));
        // The JSON object sent is the very object stored, not a copy.
        assertEquals(data, seen.get("adClicked"));
    }
}
