/*
 * Base for executable statements, each run against a scope and bridge call parameters to yield a
 * JsonValue.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public abstract class Action {
    public abstract JsonValue execute(Scope scope, BridgeCallParams context);
}
