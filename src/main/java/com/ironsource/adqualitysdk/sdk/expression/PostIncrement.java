/*
 * Post-increment node: evaluate resolves the identifier, stores its truncated int value plus one
 * under the same name, and returns the pre-update value; 5.9 stores 6 and returns 5.9.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class PostIncrement extends Node2 {
    public PostIncrement(Identifier identifier, NodeContext nodeContext) {
        super(nodeContext);
        operand = identifier;
    }

    @Override
    public final JsonValue evaluate(Scope scope, BridgeCallParams bridgeContext) {
        JsonValue resolve = operand.resolve(scope, bridgeContext);
        scope.put(operand.getName(), resolve.asNumber().intValue() + 1);
        return resolve;
    }

    private Identifier operand;
}
