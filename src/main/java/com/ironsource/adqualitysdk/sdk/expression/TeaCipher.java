package com.ironsource.adqualitysdk.sdk.expression;

/** State shared by the string decoders. */
public final class TeaCipher {
    /**
     * The index below is public, static and shared by every thread, so guard it with this lock.
     */
    public static final Object lock = new Object();
    public static int index;
}
