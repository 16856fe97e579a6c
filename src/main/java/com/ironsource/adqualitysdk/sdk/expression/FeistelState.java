package com.ironsource.adqualitysdk.sdk.expression;

/** State shared by the string decoders. */
public final class FeistelState {
    /**
     * Static fields shared by every caller; concurrent users synchronize on this lock.
     */
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;
}
