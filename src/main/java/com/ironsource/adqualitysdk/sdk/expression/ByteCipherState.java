/*
 * Holds shared static int counters plus a lock object that code elsewhere synchronizes on.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class ByteCipherState {
    public static int count;
    public static int index;

    public static final Object lock = new Object();
    public static int length;
    public static int position;
}
