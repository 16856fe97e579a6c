/*
 * Comparison node for equality: matches accepts only a zero argument, stringsEqual uses
 * String.equals, and areSame compares references. getLiteral builds its text through
 * CharCipher.permute followed by a four-char XOR key.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

public final class EqualityLiteral extends BaseComparison {
    public EqualityLiteral(Node2 left, Node2 right, NodeContext nodeContext) {
        super(left, right, nodeContext);
    }

    @Override
    public final boolean matches(int i) {
        int flow = (savedCounter + 73) % 128;
        stateCounter = flow;
        // Any nonzero i, negative or positive, returns false.
        if (i == 0) {
            flow += 97;
            savedCounter = flow % 128;
            return true;
        }
        return false;
    }

    @Override public final boolean stringsEqual(String str, String str2) {
        savedCounter = (stateCounter + 19) % 128;
        // Compares content; a null str throws NullPointerException, while a null str2 gives false.
        boolean equals = str.equals(str2);
        savedCounter = (stateCounter + 89) % 128;
        return equals;
    }

    @Override public final String getLiteral() {
        int flow = savedCounter + 95;
        stateCounter = flow % 128;
        String literal = decodeEquality("\uf75c\u9e82\u3518\uebff\uf761\udfa0",
                flow % 2 == 0 ? 1 >>> (ViewConfiguration.getDoubleTapTimeout() >> 95)
                : (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern();
        int next = savedCounter + 109;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 49 / 0;
        }
        return literal;
    }

    // The first four chars of the permuted data form the key for the rest
    private static String decodeEquality(String data, int length) {
        char[] chars = data != null ? data.toCharArray() : null;
        synchronized (CharCipher.lock) {
            // The permuted array holds the four key chars at its head, so it must have at least
            // four chars for the returned substring.
            char[] result = CharCipher.permute(equalitySeed, chars, length);
            CharCipher.position = 4;
            while (CharCipher.position < result.length) {
                CharCipher.length = CharCipher.position - 4;
                // Each later char is XORed with key char position % 4 and with its zero-based
                // offset times equalitySeed; the char cast cuts the product to 16 bits.
                result[CharCipher.position] = (char) (result[CharCipher.position] ^
                        result[CharCipher.position % 4] ^ (CharCipher.length * equalitySeed));
                CharCipher.position++;
            }
            return new String(result, 4, result.length - 4);
        }
    }

    @Override
    public final boolean areSame(Object cc, Object p) {
        // Compares identity only: two distinct objects with equal content do not count as the same
        // here.
        if (cc == p) {
            stateCounter = (savedCounter + 15) % 128;
            return true;
        }
        int flow = stateCounter + 93;
        savedCounter = flow % 128;
        if (flow % 2 != 0) {
            int trap = 89 / 0;
        }
        return false;
    }

    // Opaque control-flow counters
    private static int stateCounter = 1;
    private static long equalitySeed = -2786780771949526753L;
    private static int savedCounter;
}
