/*
 * Stores one value given at construction, possibly null, and returns it from getValue.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public class ListenerHolder<T> implements ValueHolder<T> {
    private T value;

    public ListenerHolder(T t) {
        this.value = t;
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
