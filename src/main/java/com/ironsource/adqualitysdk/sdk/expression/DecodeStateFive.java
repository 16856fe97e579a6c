/*
 * Keeps public static char, byte and int working values alongside a lock object, so code elsewhere
 * can share this mutable state while holding that lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class DecodeStateFive {
    public static char flagChar;
    public static int length;

    public static int index;

    public static byte flagByte;
    public static char markChar;

    public static final Object lock = new Object();
    public static int count;
    public static int countA;
    public static int countB;
    public static char current;
    public static byte mask;
    public static int position;
    public static char previous;
    public static byte shift;
}
