/*
 * A literal node whose matches test needs a positive argument and whose text comes from
 * decodeDigits. decodeDigits builds a string from the one-entry digitTable in up to four ordered
 * steps, sharing ArrayCipherState.position with any other code that holds ArrayCipherState.lock.
 * getLiteral and matches both step the two static mod-128 counters.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class DigitLiteral extends BaseLiteral {
    public DigitLiteral(Node2 left, Node2 right, NodeContext nodeContext) {
        super(left, right, nodeContext);
    }

    /**
     * Any i of zero or below yields false. For positive i, true needs next to be even after adding
     * 11, and since 128 is even this holds only when savedCounter was even on entry.
     */
    @Override public final boolean matches(int i) {
        int flow = savedCounter + 71;
        int next = flow % 128;
        stateCounter = next;
        boolean result = false;
        if (flow % 2 == 0) {
            int trap = 93 / 0;
            if (i <= 0) {
                return result;
            }
        } else if (i <= 0) {
            return result;
        }
        next += 11;
        int mixed = next % 128;
        savedCounter = mixed;
        if (next % 2 == 0) {
            result = true;
        }
        mixed += 121;
        stateCounter = mixed % 128;
        return result;
    }

    @Override public final String getLiteral() {
        savedCounter = (stateCounter + 41) % 128;
        // With a count of one, the rotation by one and the reversal leave the single char where it
        // is; intern returns the pooled instance of the text.
        String literal = decodeDigits("\0", true, new int[]{0, 1, 48, 1}).intern();
        int flow = savedCounter + 29;
        stateCounter = flow % 128;
        if (flow % 2 == 0) {
            int trap = 80 / 0;
        }
        return literal;
    }

    // params: table offset, length, subtracted shift, rotation
    private static String decodeDigits(String str, boolean reverse, int[] params) {
        try {
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            // position is a static field, so the lock keeps two decoders from advancing each
            // other's index.
            synchronized (ArrayCipherState.lock) {
                int offset = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = digitTable;
                char[] result = new char[count];
                System.arraycopy(table, offset, result, 0, count);

                // Each output char is twice the table char, plus one where the matching byte is 1,
                // minus the previous output char; bytes needs at least count entries.
                if (bytes != null) {
                    char[] temp = new char[count];
                    ArrayCipherState.position = 0;
                    char previous = 0;

                    while (ArrayCipherState.position < count) {
                        if (bytes[ArrayCipherState.position] == 1) {
                            temp[ArrayCipherState.position] = (char) ((result[ArrayCipherState.position] << 1) + 1 - previous);
                        } else {
                            temp[ArrayCipherState.position] = (char) ((result[ArrayCipherState.position] << 1) - previous);
                        }
                        previous = temp[ArrayCipherState.position];
                        ArrayCipherState.position++;
                    }
                    result = temp;
                }

                // Rotates left: with count 4 and rotation 1, [a,b,c,d] becomes [b,c,d,a].
                if (rotation > 0) {
                    char[] temp = new char[count];
                    System.arraycopy(result, 0, temp, 0, count);
                    System.arraycopy(temp, 0, result, count - rotation, rotation);
                    System.arraycopy(temp, rotation, result, 0, count - rotation);
                }

                if (reverse) {
                    char[] temp = new char[count];
                    ArrayCipherState.position = 0;
                    while (ArrayCipherState.position < count) {
                        temp[ArrayCipherState.position] = result[count - ArrayCipherState.position - 1];
                        ArrayCipherState.position++;
                    }
                    result = temp;
                }

                // Runs last, so the shift is applied to the chars after they have been rotated and
                // reversed.
                if (shift > 0) {
                    ArrayCipherState.position = 0;
                    while (ArrayCipherState.position < count) {
                        result[ArrayCipherState.position] -= params[2];
                        ArrayCipherState.position++;
                    }
                }

                return new String(result);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(...); it never
        // returns normally.
        throw (T) thrown;
    }

    // Opaque control-flow counters
    private static int savedCounter;
    private static int stateCounter = 1;
    private static char[] digitTable = new char[1];
    static {
        digitTable[0] = (char) 55;
    }
}
