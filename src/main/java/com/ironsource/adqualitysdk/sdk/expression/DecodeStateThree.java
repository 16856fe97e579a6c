/*
 * Static ints visible to every thread, with a lock object to synchronize on; each field starts at
 * zero, as Java statics do.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/** State shared by the string decoders. */
public final class DecodeStateThree {
    public static final Object lock = new Object();
    public static int current;
    public static int index;
    public static int last;
    public static int lastChar;
    public static int position;
    public static int state;
    public static int temp;
}
