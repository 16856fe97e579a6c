package com.ironsource.adqualitysdk.sdk.expression;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A function of a script: its parameters are bound to the call's arguments in a new scope. */
public final class Callback {
    private final String name;
    private final List<String> params;
    private final Action body;

    public Callback(String name, List<String> params, Action body) {
        this.name = name;
        this.params = params;
        this.body = body;
    }

    public String getName() {
        return name;
    }

    public JsonValue invoke(Scope scope, BridgeCallParams context, List<Object> args) {
        Map<String, Object> values = new HashMap<>();
        // Missing arguments bind to null and surplus ones are dropped. For example, params (a, b)
        // with args [1] give a=1, b=null.
        for (int i = 0; i < params.size(); i++) {
            // With a repeated parameter name, the later position wins.
            values.put(params.get(i), i < args.size() ? args.get(i) : null);
        }
        // The bound parameters form a new scope over the given one.
        return body.execute(new Scope(values, scope), context);
    }
}
