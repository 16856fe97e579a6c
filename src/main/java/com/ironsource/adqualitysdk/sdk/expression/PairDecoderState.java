/*
 * Shared static ints plus a lock object for synchronizing their use. Each value persists between
 * uses until it is overwritten.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/** State shared by the string decoders. */
public final class PairDecoderState {
    public static final Object lock = new Object();
    public static int first;
    public static int firstCol;
    public static int firstRow;
    public static int index;
    public static int second;
    public static int secondCol;
    public static int secondRow;
}
