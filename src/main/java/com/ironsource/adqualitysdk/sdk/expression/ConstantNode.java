/*
 * Wraps a fixed value in an expression node, so evaluation yields a new JsonValue around that same
 * value whatever the scope or bindings, and equality, hashing and text all follow the wrapped
 * value.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public class ConstantNode<T> extends Node2 {
    private T value;

    public ConstantNode(T value, NodeContext context) {
        super(context);
        this.value = value;
    }

    @Override
    public final JsonValue evaluate(Scope scope, BridgeCallParams bindings) {
        return new JsonValue(this.value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the exact same runtime class keeps equality symmetric between a node and any
        // subclass instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConstantNode<?> that = (ConstantNode<?>) o;

        // Two nodes that both hold null are equal, which matches the zero hash below.
        if (value != null) {
            return value.equals(that.value);
        } else {
            return that.value == null;
        }
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
