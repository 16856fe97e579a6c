/*
 * Keeps static counters and a lock that callers share, plus permute, which reorders a char array
 * according to the bits of a mask.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class CharCipher {
    public static final Object lock = new Object();
    public static int length;
    public static int position;

    public static char[] permute(long mask, char[] data, int skipWhen) {
        int length = data.length;
        char[] output = new char[length];
        int left = 0;
        int right = 4;
        for (int i = 0; i < data.length; i++) {
            // Bit i of mask sends data[i] to the first four slots while it equals skipWhen and a
            // slot is free; otherwise it goes after them. Example: mask 0, skipWhen 0, length 6
            // puts data[0..3] in slots 0..3 and data[4..5] in slots 4..5.
            if ((((mask >>> i) & 1) == skipWhen && left < 4) || right >= length) {
                output[left] = data[i];
                left++;
            } else {
                output[right] = data[i];
                right++;
            }
        }
        return output;
    }
    public static int current;
    public static int index;
    public static int offset;
    public static int step;
}
