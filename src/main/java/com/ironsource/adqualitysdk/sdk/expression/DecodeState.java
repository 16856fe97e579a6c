/*
 * Seven static ints and a lock object, all shared across threads; each field keeps whatever value
 * was last written to it.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/** State shared by the string decoders. */
public final class DecodeState {
    public static final Object lock = new Object();
    public static int charA;
    public static int charB;
    public static int countA;
    public static int countB;
    public static int indexA;
    public static int seedA;
    public static int seedB;
}
