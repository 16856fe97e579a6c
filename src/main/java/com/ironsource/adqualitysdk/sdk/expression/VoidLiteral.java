/*
 * Action whose execution yields a null JsonValue set with markFlag, and whose toString text comes
 * from a decode with the same steps as SubtractOperator's but keyed by its own cipherKey, run
 * under CharCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;

public final class VoidLiteral extends Action {
    private static int branchState = 1;
    private static long cipherKey = 3641388993070997310L;
    private static int branchCounter;

    @Override
    public final JsonValue execute(Scope scope, BridgeCallParams bindings) {
        JsonValue jsonValue = new JsonValue(null);
        jsonValue.markFlag();
        int i = branchCounter + 101;
        branchState = i % 128;
        if (i % 2 == 0) {
            int unused = 74 / 0;
        }
        return jsonValue;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str, int seed) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CharCipher.lock) {
            char[] permute = CharCipher.permute(cipherKey, charArray, seed);
            CharCipher.position = 4;
            while (true) {
                int position = CharCipher.position;
                if (position >= permute.length) {
                    return new String(permute, 4, permute.length - 4);
                }
                // Index 4 pairs with multiplier 0, so the first output char is masked only by the
                // first key char.
                position -= 4;
                CharCipher.length = position;
                int current = CharCipher.position;
                permute[current] = (char) (int) (permute[current] ^ permute[current % 4] ^ CharCipher.length * cipherKey);
                CharCipher.position++;
            }
        }
    }

    @Override
    public final String toString() {
        branchState = (branchCounter + 21) % 128;
        // The seed evaluates to 0, since lastIndexOf on an empty string returns -1.
        String intern = decode("",
                TextUtils.lastIndexOf("", '0', 0) + 1).intern();
        int i = branchCounter + 79;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return intern;
    }
}
