/*
 * The static ints and byte start at zero and the chars at the null character; lock gives one
 * shared monitor for all of them.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/** State shared by the string decoders. */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int countA;
    public static int countB;
    public static byte flagByte;
    public static char flagChar;
    public static int index;
    public static int length;
    public static char markChar;
}
