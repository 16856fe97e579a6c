/*
 * Holds a string constant, which is interned through StringPool at construction. Its text form
 * places one decoded piece before and after the constant's own text. decode builds that piece from
 * cipherTable in several steps under ArrayCipherState.lock. rethrow lets the checked encoding
 * exception escape without a throws clause.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/**
 * StringNode - Node for String constant values.
 */
public final class StringNode extends ConstantNode<String> {
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * This is the source table for decode, and params[0] and params[1] select a slice of it, so
     * they must stay within its single entry.
     */
    private static char[] cipherTable = {'<'};

    /**
     * Constructor
     */
    public StringNode(String value, NodeContext context) {
        super(StringPool.intern(value), context);
    }

    /**
     * params holds the offset, length, shift and rotation in that order. The steps run as
     * flag-driven unmixing, then left rotation, then optional reversal, then subtracting shift
     * from every char.
     */
    private static String decode(String encoded, boolean reverse, int[] params) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte, so flags has one entry per input
            // char, and a value of 1 adds one at that position.
            byte[] flags = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ArrayCipherState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    ArrayCipherState.position = 0;
                    char c = '\0';
                    while (true) {
                        int i4 = ArrayCipherState.position;
                        if (i4 >= length) {
                            break;
                        }
                        // Each output char is twice the table char, plus the flag, minus the
                        // previous output char (which starts at zero), so every char depends on
                        // the one before it.
                        if (flags[i4] == 1) {
                            decoded[i4] = (char) ((chars[i4] << 1) + 1 - c);
                        } else {
                            decoded[i4] = (char) ((chars[i4] << 1) - c);
                        }
                        c = decoded[i4];
                        i4++;
                        ArrayCipherState.position = i4;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This rotates left by rotation. With length 1 and rotation 1, as in toString,
                    // i4 is 0 and the single char is copied back in place, so the step changes
                    // nothing.
                    int i4 = length - rotation;
                    System.arraycopy(copy, 0, chars, i4, rotation);
                    System.arraycopy(copy, rotation, chars, 0, i4);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayCipherState.position = 0;
                    while (true) {
                        int i4 = ArrayCipherState.position;
                        if (i4 >= length) {
                            break;
                        }
                        reversed[i4] = chars[length - i4 - 1];
                        i4++;
                        ArrayCipherState.position = i4;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ArrayCipherState.position = 0;
                    while (true) {
                        int i4 = ArrayCipherState.position;
                        if (i4 >= length) {
                            break;
                        }
                        // This subtracts params[2], which is the same value as shift.
                        chars[i4] -= params[2];
                        i4++;
                        ArrayCipherState.position = i4;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Both decode calls use the identical arguments {0, 1, 86, 1}, so the constant's text is
        // wrapped between two copies of one single-char piece.
        String s = new StringBuilder().append(decode("\0", false, new int[]{0, 1, 86, 1}).intern())
                .append(super.toString()).append(decode("\0", false, new int[]{0, 1, 86, 1}).intern()).toString();
        int i = flowCounter + 65;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return s;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable is thrown unchanged.
        // Declaring a RuntimeException return type lets callers write throw rethrow(e), so the
        // calling method needs no return after it.
        throw (T) thrown;
    }
}
