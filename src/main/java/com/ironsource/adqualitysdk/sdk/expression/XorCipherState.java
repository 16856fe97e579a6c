/*
 * Groups static index, offset, key and multiplier fields with a lock object, so code synchronizing
 * on lock can use them as shared scratch state.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class XorCipherState {
    public static int sharedIndex;
    public static int sharedOffset;
    public static final Object lock = new Object();
    public static int index;
    public static int key;
    public static int multiplier;
}
