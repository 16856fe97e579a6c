package com.ironsource.adqualitysdk.sdk.expression;

/** Something that hands out one value. */
public interface ValueHolder<T> {
    /**
     * Nothing in the interface promises a value, so callers should expect null.
     */
    T getValue();
}
