/*
 * Literal node that matches non-positive arguments, with text from decodeTaps, which runs sixteen
 * rounds over each pair of chars and keeps a prefix. decodeTaps shares CharCipher2.lock and
 * CharCipher2.position with the same-shaped decoder in DivisionOperation, so the two never
 * interleave.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

public final class TapLiteral extends BaseLiteral {
    public TapLiteral(Node2 left, Node2 right,
                      NodeContext nodeContext) {
        super(left, right, nodeContext);
    }

    @Override public final boolean matches(int i) {
        // Zero and negative i match; positive i does not.
        if (i <= 0) {
            savedCounter = (stateCounter + 35) % 128;
            return true;
        }
        savedCounter = (stateCounter + 95) % 128;
        return false;
    }

    @Override public final String getLiteral() {
        int flow = savedCounter + 39;
        stateCounter = flow % 128;
        // The parity of flow chooses how the tap timeout is folded into the length, and decodeTaps
        // needs a result from 0 to 2, the size of the decoded pair.
        return decodeTaps("\uc51f\ucf85",
                2 - (flow % 2 == 0 ? ViewConfiguration.getTapTimeout() + 55 : ViewConfiguration.getTapTimeout() >> 16))
                .intern();
    }

    // Block decoder over pairs of chars, 16 rounds each
    private static String decodeTaps(String str, int length) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (CharCipher2.lock) {
            char[] result = new char[chars.length];
            CharCipher2.position = 0;
            char[] temp = new char[2];

            while (CharCipher2.position < chars.length) {
                temp[0] = chars[CharCipher2.position];
                temp[1] = chars[CharCipher2.position + 1];
                int delta = 0xE370;

                // The key chars pair up as B with C on the second half and D with A on the first;
                // delta starts at 0xE370 and drops by 0x9E37 each round.
                for (int i = 0; i < 16; i++) {
                    temp[1] -= ((temp[0] << 4) + tapCharB) ^ (temp[0] + delta) ^ ((temp[0] >>> 5) + tapCharC);
                    temp[0] -= ((temp[1] << 4) + tapCharD) ^ (temp[1] + delta) ^ ((temp[1] >>> 5) + tapCharA);
                    delta -= 0x9E37;
                }

                result[CharCipher2.position] = temp[0];
                result[CharCipher2.position + 1] = temp[1];
                CharCipher2.position += 2;
            }

            return new String(result, 0, length);
        }
    }

    private static char tapCharA = (char) 0x2860;
    private static char tapCharB = (char) 0xdad7;
    private static char tapCharC = (char) 0x665e;
    private static char tapCharD = (char) 0xe5f7;
    // Opaque control-flow counters
    private static int stateCounter = 1;
    private static int savedCounter;
}
