/*
 * Short-circuit logical OR: resolves the left operand and returns it unchanged when it reads as
 * true, otherwise resolves and returns the right operand, so the result is an operand value rather
 * than a plain boolean. getLiteral passes a parity-chosen mask char, data, a four-char state and a
 * key to decode. decode runs a rolling four-slot key and state mix under DecodeStateThree.lock,
 * since its index and temporary are shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.widget.ExpandableListView;

public final class OrOperator extends AbstractBinaryExpression {
    private static long cipherKey;
    private static int branchState = 1;
    private static int branchCounter;
    private static char cipherChar = '\u734b';
    private static int cipherSalt;

    public OrOperator(Node2 left, Node2 right, NodeContext context) {
        super(left, right, context);
    }

    @Override
    public final JsonValue evaluate(Scope scope, BridgeCallParams bindings) {
        int i = branchCounter + 43;
        branchState = i % 128;
        JsonValue resolve;
        if (i % 2 == 0) {
            resolve = getLeft().resolve(scope, bindings);
            boolean truthy = resolve.asBoolean();
            int unused = 39 / 0;
            if (truthy) {
                return resolve;
            }
        } else {
            // The right side is resolved only when the left is falsy, so its effects happen only
            // then; e.g. a left value of true is returned without resolving the right.
            resolve = getLeft().resolve(scope, bindings);
            if (resolve.asBoolean()) {
                return resolve;
            }
        }
        JsonValue resolve2 = getRight().resolve(scope, bindings);
        branchState = (branchCounter + 35) % 128;
        return resolve2;
    }

    @Override
    public final String getLiteral() {
        int i = branchState + 63;
        branchCounter = i % 128;
        String literal = decode((char) (i % 2 != 0 ? TextUtils.lastIndexOf("", '\u0015', 1, 1) + 9589
                : TextUtils.lastIndexOf("", '0', 0, 0) + 23988), "", "\0\0\0\0",
                ExpandableListView.getPackedPositionType(0L), "").intern();
        branchCounter = (branchState + 91) % 128;
        return literal;
    }

    // Decodes an obfuscated string literal with a rolling key/state mix.
    private static String decode(char c, String data, String state, int stateOffset, String key) {
        // Key and state arrays are cloned so the four-slot working state can change per char
        // without touching the inputs; both must hold at least four chars, as slot indices reach
        // 3.
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        synchronized (DecodeStateThree.lock) {
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            keyCopy[0] = (char) (c ^ keyCopy[0]);
            stateCopy[2] += (char) stateOffset;
            int length = dataChars.length;
            char[] result = new char[length];
            DecodeStateThree.index = 0;
            while (true) {
                int index = DecodeStateThree.index;
                if (index >= length) {
                    return new String(result);
                }
                // For each position, the key slot at index mod 4 times 32718 plus the state slot
                // two ahead, mod 65535, gives the next char; the slot three ahead then gets a
                // carry of its key times 32718 plus that state char, divided by 65535, and its key
                // slot takes the new char.
                int stateIndex = (index + 2) % 4;
                int targetIndex = (index + 3) % 4;
                int mixed = keyCopy[index % 4] * 32718;
                char stateChar = stateCopy[stateIndex];
                char next = (char) ((mixed + stateChar) % 65535);
                DecodeStateThree.temp = next;
                stateCopy[targetIndex] = (char) ((keyCopy[targetIndex] * 32718 + stateChar) / 65535);
                keyCopy[targetIndex] = next;
                int current = DecodeStateThree.index;
                // Output is the generated char XORed with the data char and three static
                // constants, truncated to 16 bits; output length equals data length, so empty data
                // gives an empty string.
                result[current] = (char) (int) (next ^ dataChars[current] ^ cipherKey ^ cipherSalt ^ cipherChar);
                DecodeStateThree.index = current + 1;
            }
        }
    }
}
