/*
 * Tests a TypedField and returns true when it passes the predicate's condition.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public interface FieldPredicate {
    boolean test(TypedField f);
}
