/*
 * Supplies the equality hooks of a comparison node: an int-to-boolean test, a string test, an
 * identity test and a display literal. Each hook also advances the two static counters modulo 128,
 * and in stringsEqual and areSame the parity of the counter sum picks which path runs, so those
 * results depend on the shared counter state as well as on the arguments. The literal text comes
 * from decode, which keeps its loop index in DecryptState under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;

public final class EqualsOperator extends BaseComparison {
    private static int branchCounter;
    private static int branchState = 1;
    private static char[] cipherData = {'!', '\u30c6'};
    private static long cipherKey = 8469448759600689403L;

    public EqualsOperator(Node2 left, Node2 right, NodeContext context) {
        super(left, right, context);
    }

    @Override
    public final boolean matches(int value) {
        int counter = branchCounter;
        int next = (counter + 25) % 128;
        branchState = next;
        // Any nonzero value gives true and zero gives false, e.g. 3 returns true; the counter
        // writes only change static state.
        if (value != 0) {
            next += 43;
            branchCounter = next % 128;
            return true;
        }
        counter += 97;
        branchState = counter % 128;
        return false;
    }

    @Override
    public final String getLiteral() {
        branchCounter = (branchState + 69) % 128;
        // The first argument becomes the XOR mask char, the second the number of chars produced,
        // the third the start offset into cipherData.
        String literal = decode((char) (TextUtils.lastIndexOf("", '0') + 1), 2 - (android.os.Process.myPid() >> 22),
                android.os.Process.myTid() >> 22).intern();
        branchCounter = (branchState + 49) % 128;
        return literal;
    }

    // Decodes an obfuscated string literal from the XOR-encoded char table.
    private static String decode(char c, int length, int offset) {
        synchronized (DecryptState.lock) {
            char[] result = new char[length];
            DecryptState.counter = 0;
            while (true) {
                int index = DecryptState.counter;
                if (index >= length) {
                    return new String(result);
                }
                // Each output char is the table char at offset plus index, XORed with index times
                // cipherKey and with the mask char, keeping the low 16 bits; offset plus length
                // must stay inside cipherData.
                result[index] = (char) (int) (cipherData[offset + index] ^ index * cipherKey ^ c);
                index++;
                DecryptState.counter = index;
            }
        }
    }

    @Override
    public final boolean stringsEqual(String a, String b) {
        // Unequal strings return the parity of the updated counter sum rather than a fixed value.
        if (!a.equals(b)) {
            int i = branchCounter + 69;
            branchState = i % 128;
            return i % 2 != 0;
        }
        // Equal strings reach this path, and on the returning branch the answer is false.
        int i = branchCounter + 79;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final boolean areSame(Object a, Object b) {
        int i = branchCounter + 77;
        int next = i % 128;
        branchState = next;
        if (i % 2 == 0) {
            throw null;
        }
        boolean result = false;
        // The same reference on both sides always gives false; distinct references give true only
        // when the updated counter is even.
        if (a != b) {
            next += 17;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                result = true;
            }
        }
        return result;
    }
}
