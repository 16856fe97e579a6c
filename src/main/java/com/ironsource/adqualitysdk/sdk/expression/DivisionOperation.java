/*
 * Numeric division node: combine picks double, long or int division from the operand types, and
 * getLiteral builds its text by running a pair decoder and keeping a prefix. The decoder shares
 * CharCipher2.position and CharCipher2.lock with other classes.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

public final class DivisionOperation extends BinaryOperation {
    public DivisionOperation(Node2 left, Node2 right, NodeContext nodeContext) {
        super(left, right, nodeContext);
    }

    @Override public final String getLiteral() {
        stateCounter = (savedCounter + 77) % 128;
        // getDefaultSize(0, 0) returns the size 0 for an unspecified spec, so the length passed is
        // 1 and only the first decoded char is kept.
        String literal = decodeString("\ub91a\udaf0", View.getDefaultSize(0, 0) + 1).intern();
        stateCounter = (savedCounter + 15) % 128;
        return literal;
    }

    // Block decoder over pairs of chars, 16 rounds each
    private static String decodeString(String str, int length) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (CharCipher2.lock) {
            char[] result = new char[chars.length];
            CharCipher2.position = 0;
            char[] temp = new char[2];

            // Reads two chars per step, so the input must have an even length, and length must not
            // exceed it.
            while (CharCipher2.position < chars.length) {
                temp[0] = chars[CharCipher2.position];
                temp[1] = chars[CharCipher2.position + 1];
                int delta = 0xE370;

                for (int i = 0; i < 16; i++) {
                    temp[1] -= ((temp[0] << 4) + keyMixB) ^ (temp[0] + delta) ^ ((temp[0] >>> 5) + keyMixA);
                    temp[0] -= ((temp[1] << 4) + keyMixD) ^ (temp[1] + delta) ^ ((temp[1] >>> 5) + keyMixC);
                    delta -= 0x9E37;
                }

                result[CharCipher2.position] = temp[0];
                result[CharCipher2.position + 1] = temp[1];
                CharCipher2.position += 2;
            }

            return new String(result, 0, length);
        }
    }

    private static char keyMixA = (char) 0x7850;
    private static char keyMixB = (char) 0x75be;
    private static char keyMixC = (char) 0xe023;
    private static char keyMixD = (char) 0x57f3;

    @Override
    public final Number combine(Number left, Number right) {
        int flow = (savedCounter + 13) % 128;
        stateCounter = flow;
        // Any Double operand gives double division, e.g. 7.0 / 2 is 3.5; otherwise any Long gives
        // long division; other types use int division, so 7 / 2 is 3. Integer division by zero
        // throws ArithmeticException, while double division gives infinity or NaN.
        if (!(left instanceof Double)) {
            flow += 75;
            savedCounter = flow % 128;
            if (flow % 2 != 0) {
                throw null;
            }
            if (!(right instanceof Double)) {
                if (!(left instanceof Long) && !(right instanceof Long)) {
                    return left.intValue() / right.intValue();
                }
                return left.longValue() / right.longValue();
            }
        }
        return left.doubleValue() / right.doubleValue();
    }

    // Opaque control-flow counters
    private static int stateCounter = 1;
    private static int savedCounter;
}
