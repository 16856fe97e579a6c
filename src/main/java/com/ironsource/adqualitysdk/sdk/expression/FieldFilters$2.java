/*
 * Accepts a field whose current value is a String, and never one holding null.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class FieldFilters$2 implements FieldPredicate {
    public FieldFilters$2() {
    }

    @Override
    public final boolean test(TypedField field) {
        return field.get() instanceof String;
    }
}
