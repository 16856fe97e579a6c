/*
 * Base for arithmetic nodes: evaluate resolves the left operand, then the right, to numbers and
 * wraps whatever combine returns in a new JsonValue.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public abstract class BinaryOperation extends AbstractBinaryExpression {
    public BinaryOperation(Node2 left, Node2 right, NodeContext context) {
        super(left, right, context);
    }

    @Override public final JsonValue evaluate(Scope p, BridgeCallParams c) {
        return new JsonValue(combine(getLeft().resolve(p, c).asNumber(), getRight().resolve(p, c).asNumber()));
    }

    public abstract Number combine(Number left, Number right);
}
