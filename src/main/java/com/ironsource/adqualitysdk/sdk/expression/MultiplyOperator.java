/*
 * Multiplies two numbers for a binary arithmetic node, widening to the broadest operand type, and
 * supplies the operator's display literal. combine uses double math if either side is a Double,
 * else long math if either is a Long, else int math. getLiteral feeds device-derived values into
 * decode, which shifts, rotates and optionally reverses chars while holding
 * OffsetCipherState.lock, because its loop index lives in that class's static fields.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class MultiplyOperator extends BinaryOperation {
    private static int branchCounter;
    private static int branchState = 1;
    private static int charOffset = 18;

    public MultiplyOperator(Node2 left, Node2 right, NodeContext context) {
        super(left, right, context);
    }

    @Override
    public final Number combine(Number left, Number right) {
        int i = branchCounter + 105;
        branchState = i % 128;
        if (i % 2 == 0) {
            boolean isDouble = left instanceof Double;
            throw null;
        }
        // Example: Integer 6 times Long 7 takes the long path and returns Long 42, while two
        // Integers multiply in int arithmetic, so a product beyond the int range wraps instead of
        // widening.
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long) && !(right instanceof Long)) {
                return left.intValue() * right.intValue();
            }
            Long product = left.longValue() * right.longValue();
            int next = branchState + 53;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                int unused = 2 / 0;
            }
            return product;
        }
        // Any Double operand forces double math, e.g. Integer 2 times Double 1.5 gives 3.0.
        Double product = left.doubleValue() * right.doubleValue();
        int next = branchState + 17;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 87 / 0;
        }
        return product;
    }

    @Override
    public final String getLiteral() {
        int i = branchState + 123;
        branchCounter = i % 128;
        String literal;
        // Counter parity picks between two argument sets for decode that differ in length,
        // reversal and final offset.
        if (i % 2 != 0) {
            ViewConfiguration.getDoubleTapTimeout();
            literal = decode(0, "", true, -TextUtils.indexOf("", 'Z', 0), (byte) KeyEvent.getModifierMetaStateMask() + 65);
        } else {
            literal = decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1, "", false, -TextUtils.indexOf("", '0', 0),
                    (byte) KeyEvent.getModifierMetaStateMask() + 61);
        }
        return literal.intern();
    }

    // Decodes an obfuscated string literal by shifting, rotating and optionally reversing its chars.
    private static String decode(int length, String str, boolean reverse, int rotation, int offset) {
        // Each char is first shifted up by offset and then down by charOffset, so the net shift is
        // offset minus 18; length must not exceed the input's char count.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (OffsetCipherState.lock) {
            char[] result = new char[length];
            OffsetCipherState.index = 0;
            while (true) {
                int index = OffsetCipherState.index;
                if (index >= length) {
                    break;
                }
                OffsetCipherState.current = charArray[index];
                result[index] = (char) (OffsetCipherState.current + offset);
                OffsetCipherState.index = index + 1;
                result[index] = (char) (result[index] - charOffset);
            }
            // Rotates left by rotation places: for length 3 and rotation 1, chars a b c become b c
            // a; a rotation larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                OffsetCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - OffsetCipherState.rotation, OffsetCipherState.rotation);
                System.arraycopy(copy, OffsetCipherState.rotation, result, 0, length - OffsetCipherState.rotation);
            }
            // Reversal runs after rotation, so the step order matters: b c a reversed becomes a c
            // b.
            if (reverse) {
                char[] reversed = new char[length];
                OffsetCipherState.index = 0;
                while (true) {
                    int index = OffsetCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = result[(length - index) - 1];
                    OffsetCipherState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
