package com.ironsource.adqualitysdk.sdk.expression;

/** A declaration with a value: ActionList declares the name, then this node sets it. */
public final class ActionWrapper extends Node2 {
    private final Identifier identifier;
    private final Node2 value;

    public ActionWrapper(Identifier identifier, Node2 value, NodeContext context) {
        super(context);
        this.identifier = identifier;
        this.value = value;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    @Override
    public JsonValue evaluate(Scope scope, BridgeCallParams context) {
        // The value is resolved first. The scope stores the plain value under the name, while the
        // expression yields the JsonValue.
        JsonValue result = value.resolve(scope, context);
        scope.put(identifier.getName(), result.getValue());
        return result;
    }
}
