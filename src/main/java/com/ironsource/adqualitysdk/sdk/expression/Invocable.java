package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

/** An object whose methods a script calls by name. */
public interface Invocable {
    /**
     * Calls a method by name with positional arguments.
     */
    Object invoke(String name, List<Object> args, CallContext context);
}
