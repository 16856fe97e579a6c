package com.ironsource.adqualitysdk.sdk.expression;

/** State shared by the string decoders. */
public final class ArrayCipherState {
    /**
     * The fields are static, so every caller shares one copy; concurrent users synchronize on this
     * lock.
     */
    public static final Object lock = new Object();
    public static int cursor;
    public static int index;
    public static int position;
    public static int sharedIndex;
}
