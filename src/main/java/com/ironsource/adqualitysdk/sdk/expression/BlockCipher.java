/*
 * Holds only static mutable ints, shared by every thread, and one lock object that code updating
 * them together can synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/** State shared by the string decoders. */
public final class BlockCipher {
    public static final Object lock = new Object();
    public static int L;
    public static int R;
    public static int blockWords;
    public static int index;
    public static int keyWords;
    public static int left;
    public static int n;
    public static int position;
    public static int right;
    public static int rounds;
}
