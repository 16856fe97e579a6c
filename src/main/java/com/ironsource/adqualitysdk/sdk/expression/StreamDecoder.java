package com.ironsource.adqualitysdk.sdk.expression;

/** State shared by the string decoders. */
public final class StreamDecoder {
    /**
     * The fields below are public, static and shared by every thread, so guard them with this
     * lock.
     */
    public static final Object lock = new Object();
    public static int key;
    public static int position;
}
