/*
 * Gives read access to a value and to the reflected Field behind it, if any.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Field;

public interface TypedField<T> {

    T get();

    Field getField();
}
