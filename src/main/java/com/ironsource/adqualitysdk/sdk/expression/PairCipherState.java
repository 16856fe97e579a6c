/*
 * Plain static ints shared across callers, with one lock object to synchronize on. Nothing here
 * restricts access or resets the values between uses.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/** State shared by the string decoders. */
public final class PairCipherState {
    public static final Object lock = new Object();
    public static int first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int position;
    public static int second;
    public static int secondColumn;
    public static int secondRow;
}
