/*
 * Subtracts the right number from the left for a binary arithmetic node, picking double, long or
 * int arithmetic from the operand types, and supplies its display literal through decode. decode
 * permutes the input with CharCipher.permute, then unmasks it using its first four chars as a
 * repeating key, holding CharCipher.lock because its position and length counters are shared
 * static fields.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

public final class SubtractOperator extends BinaryOperation {
    private static int branchCounter;
    private static int branchState = 1;
    private static long cipherKey = -5792923632142541708L;

    public SubtractOperator(Node2 left, Node2 right, NodeContext context) {
        super(left, right, context);
    }

    @Override
    public final Number combine(Number left, Number right) {
        // Example: Integer 10 minus Long 3 returns Long 7, while Integer 10 minus Integer 3
        // returns int 7, and int results wrap on overflow.
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long)) {
                int i = branchCounter + 47;
                branchState = i % 128;
                if (i % 2 == 0) {
                    boolean isLong = right instanceof Long;
                    throw null;
                }
                if (!(right instanceof Long)) {
                    return left.intValue() - right.intValue();
                }
            }
            return left.longValue() - right.longValue();
        }
        // A Double on either side gives double math, e.g. Integer 5 minus Double 0.5 is 4.5.
        Double difference = left.doubleValue() - right.doubleValue();
        branchState = (branchCounter + 89) % 128;
        return difference;
    }

    @Override
    public final String getLiteral() {
        branchCounter = (branchState + 67) % 128;
        String intern = decode("", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern();
        int i = branchState + 91;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return intern;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str, int seed) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CharCipher.lock) {
            // The first four permuted chars act as a repeating key and are left out of the result;
            // from index 4 on, each char is XORed with key char index mod 4 and with (index minus
            // 4) times cipherKey, so the result is four chars shorter than the permuted array.
            char[] permute = CharCipher.permute(cipherKey, charArray, seed);
            CharCipher.position = 4;
            while (true) {
                int position = CharCipher.position;
                if (position >= permute.length) {
                    break;
                }
                CharCipher.length = position - 4;
                int current = CharCipher.position;
                permute[current] = (char) (permute[current] ^ permute[current % 4] ^ (CharCipher.length * cipherKey));
                CharCipher.position++;
            }
            return new String(permute, 4, permute.length - 4);
        }
    }
}
