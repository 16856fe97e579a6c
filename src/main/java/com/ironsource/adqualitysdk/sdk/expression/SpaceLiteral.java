/*
 * Literal node whose matches accepts non-negative arguments and whose text comes from
 * decodeSpaces. decodeSpaces XORs encrypted2 with a keystream driven by two four-char state arrays
 * built from encrypted0 and encrypted1, keeping its index in DecryptContext while holding
 * DecryptContext.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.View;

public final class SpaceLiteral extends BaseLiteral {
    public SpaceLiteral(Node2 left, Node2 right, NodeContext nodeContext) {
        super(left, right, nodeContext);
    }

    @Override public final boolean matches(int i) {
        int flow = savedCounter;
        stateCounter = (flow + 67) % 128;
        // Zero and any positive i match; negative i gives false.
        if (i >= 0) {
            return true;
        }
        flow += 47;
        stateCounter = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override public final String getLiteral() {
        savedCounter = (stateCounter + 75) % 128;
        // MeasureSpec.getMode(0) is 0, so the padding added to the state is zero.
        String literal = decodeSpaces((char) (15189 - TextUtils.getCapsMode("", 0, 0)), "\uf088\u164b", "\u09db\u7dda\u8ea2\u81f5",
                View.MeasureSpec.getMode(0), "\ub5f3\u9f13\u5598\uc43b").intern();
        int flow = savedCounter + 93;
        stateCounter = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return literal;
    }

    // Keystream decoder: two 4-char state arrays feed a multiply-with-carry step
    private static String decodeSpaces(char firstByte, String encrypted2, String encrypted1,
                                       int padding, String encrypted0) {
        int idx0, idx1, idx2;
        char[] enc0 = encrypted0 != null ? encrypted0.toCharArray() : null;
        char[] enc1 = encrypted1 != null ? encrypted1.toCharArray() : null;
        char[] enc2 = encrypted2 != null ? encrypted2.toCharArray() : null;
        synchronized (DecryptContext.lock) {
            // The clones keep the edits off the arrays built from the arguments; encrypted0 and
            // encrypted1 need at least four chars, since the indices reach 3.
            char[] cloned3 = enc0.clone();
            char[] cloned0 = enc1.clone();
            cloned3[0] = (char) (firstByte ^ cloned3[0]);
            cloned0[2] += (char) padding;
            int length = enc2.length;
            char[] buffer = new char[length];
            DecryptContext.position = 0;
            while (DecryptContext.position < length) {
                idx0 = DecryptContext.position % 4;
                idx1 = (DecryptContext.position + 2) % 4;
                idx2 = (DecryptContext.position + 3) % 4;
                // next is (state idx0 * 32718 + carry idx1) mod 65535, and slot idx2 then takes
                // next as its state and a matching quotient as its carry. The int cannot overflow:
                // 65535 * 32718 + 65535 is 2144239665, below Integer.MAX_VALUE.
                int product = cloned3[idx0] * 32718;
                char carry = cloned0[idx1];
                char next = (char) ((product + carry) % 65535);
                DecryptContext.lastChar = next;
                cloned0[idx2] = (char) ((cloned3[idx2] * 32718 + carry) / 65535);
                cloned3[idx2] = next;
                // Each output char is the keystream XOR the input XOR the three mix fields; the
                // char cast keeps only the low 16 bits of the long.
                buffer[DecryptContext.position] = (char) (next ^ enc2[DecryptContext.position]
						^ seedLong ^ spaceMix ^ spaceChar);
                DecryptContext.position = DecryptContext.position + 1;
            }
            return new String(buffer);
        }
    }

    private static long seedLong = -9082196244975449637L;
    private static int spaceMix = 0;
    private static char spaceChar = 0;
    // Opaque control-flow counters
    private static int savedCounter;
    private static int stateCounter = 1;
}
