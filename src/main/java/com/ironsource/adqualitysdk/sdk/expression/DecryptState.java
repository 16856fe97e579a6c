package com.ironsource.adqualitysdk.sdk.expression;

/**
 * Holds a shared lock object and a static counter.
 */
public final class DecryptState {

    /**
     * Shared lock object.
     */
    public final static Object lock = new Object();

    /**
     * Shared static counter.
     */
    public static int counter;
    public static int index;
}
