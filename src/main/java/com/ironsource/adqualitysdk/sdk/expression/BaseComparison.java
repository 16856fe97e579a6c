package com.ironsource.adqualitysdk.sdk.expression;

import java.math.BigDecimal;

/**
 * Base class for comparison operators. Both operands are compared as
 * numbers when they parse as such; otherwise they are compared as strings
 * when both are strings, and as objects in all other cases.
 */
public abstract class BaseComparison extends AbstractBinaryExpression {
    
    /**
     * Initializes a new instance of the BaseComparison class.
     * @param a One of the values against which to compare.
     * @param b The other value against which to compare.
     * @param pos The node context.
     */
    public BaseComparison(final Node2 a, final Node2 b, final NodeContext pos) {
        super(a, b, pos);
    }
    
    @Override
    public final JsonValue evaluate(final Scope scope, final BridgeCallParams context) {
        Object mLeftValue = getLeft().resolve(scope, context).getValue();
        Object mRightValue = getRight().resolve(scope, context).getValue();
        JsonValue mResult;
        try {
        	int compareResult = new BigDecimal(mLeftValue.toString()).compareTo(new BigDecimal(mRightValue.toString()));
        	mResult = new JsonValue(matches(compareResult));
        } catch (Exception nfe) {
        	if (mLeftValue instanceof String && mRightValue instanceof String) {
        		mResult =  new JsonValue(stringsEqual((String) mLeftValue, (String) mRightValue));
        	} else {
        		mResult =  new JsonValue(areSame(mLeftValue, mRightValue));
        	}
        }
        return mResult;
    }
    
    /**
     * Evaluates the operator for two string operands.
     * @param a The left string.
     * @param b The right string.
     * @return The result of the comparison.
     */
    public abstract boolean stringsEqual(String a, String b);

    /**
     * Evaluates the operator for two operands that are neither numbers nor both strings.
     * @param a The left element.
     * @param b The right element.
     * @return The result of the comparison.
     */
    public abstract boolean areSame(Object a, Object b);
    
    /**
     * Evaluates the operator from the result of comparing the operands as numbers.
     * @param p The result of the numeric comparison.
     * @return The result of the comparison.
     */
    public abstract boolean matches(int p);
}
