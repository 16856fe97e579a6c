/*
 * Remainder node: combine chooses double, long or int remainder from the operand types, and
 * getLiteral builds its text with decodePairs. decodePairs is a grid lookup over moduloTable with
 * a row width of separatorChar, keeping its loop state in the static DecodeState fields under
 * DecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

public final class ModuloOperation extends BinaryOperation {
    public ModuloOperation(Node2 left, Node2 right, NodeContext nodeContext) {
        super(left, right, nodeContext);
    }

    @Override public final Number combine(Number left, Number right) {
        moduloState = (moduloIndex + 13) % 128;
        // With no Double or Long operand this is int %, e.g. 7 % 3 is 1; a Long gives long %; a
        // Double gives double %, so 7.5 % 2 is 1.5. The sign follows the left operand, so -7 % 3
        // is -1, and an integer divisor of zero throws ArithmeticException.
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long) && !(right instanceof Long)) {
                Integer remainder = left.intValue() % right.intValue();
                int flow = moduloState + 39;
                moduloIndex = flow % 128;
                if (flow % 2 == 0) {
                    throw null;
                }
                return remainder;
            }
            return left.longValue() % right.longValue();
        }
        return left.doubleValue() % right.doubleValue();
    }

    @Override public final String getLiteral() {
        moduloState = (moduloIndex + 29) % 128;
        float minVolume = AudioTrack.getMinVolume();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Each platform value is first mapped by its sign to -1, 0 or 1; the length adds 1 to the
        // volume sign, and the shift adds 26 to the timeout sign.
        String literal = decodePairs((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1,
                (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 26), "@").intern();
        moduloIndex = (moduloState + 107) % 128;
        return literal;
    }

    // Pair-wise grid decoder over the char table
    private static String decodePairs(int length, byte shift, String str) {
        int firstIndex;
        int secondIndex;
        char[] bytes = str != null ? str.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] table = moduloTable;
            char gridSize = separatorChar;
            char[] result = new char[length];
            // An odd length leaves a lone last char, which is only shifted; length then drops by
            // one so the pair loop covers an even count. bytes must hold at least length chars.
            if (length % 2 != 0) {
                result[length - 1] = (char) ((bytes[length - 1]) - shift);
                length--;
            }
            if (length > 1) {
                for (DecodeState.countA = 0; DecodeState.countA < length; DecodeState.countA += 2) {
                    DecodeState.charA = bytes[DecodeState.countA];
                    DecodeState.charB = bytes[DecodeState.countA + 1];
                    if (DecodeState.charA == DecodeState.charB) {
                        result[DecodeState.countA] = (char) ((DecodeState.charA) - shift);
                        result[DecodeState.countA + 1] = (char) ((DecodeState.charB) - shift);
                    } else {
                        // Each char splits into a row, char / gridSize, and a column, char %
                        // gridSize; countB and seedA hold the first char's row and column, and
                        // indexA and seedB hold the second's.
                        DecodeState.countB = DecodeState.charA / gridSize;
                        DecodeState.seedA = DecodeState.charA % gridSize;
                        DecodeState.indexA = DecodeState.charB / gridSize;
                        DecodeState.seedB = DecodeState.charB % gridSize;
                        // Same column: both rows step back one, wrapping around. With gridSize 5,
                        // chars 7 and 12 sit in rows 1 and 2 of column 2, move to rows 0 and 1,
                        // and read table indices 2 and 7.
                        if (DecodeState.seedA == DecodeState.seedB) {
                            DecodeState.countB = (DecodeState.countB + gridSize - 1) % gridSize;
                            DecodeState.indexA = (DecodeState.indexA + gridSize - 1) % gridSize;
                            firstIndex = (DecodeState.countB * gridSize) + DecodeState.seedA;
                            secondIndex = (DecodeState.indexA * gridSize) + DecodeState.seedB;
                            result[DecodeState.countA] = table[firstIndex];
                            result[DecodeState.countA + 1] = table[secondIndex];
                        } else if (DecodeState.countB == DecodeState.indexA) {
                            DecodeState.seedA = (DecodeState.seedA + gridSize - 1) % gridSize;
                            DecodeState.seedB = (DecodeState.seedB + gridSize - 1) % gridSize;
                            firstIndex = (DecodeState.countB * gridSize) + DecodeState.seedA;
                            secondIndex = (DecodeState.indexA * gridSize) + DecodeState.seedB;
                            result[DecodeState.countA] = table[firstIndex];
                            result[DecodeState.countA + 1] = table[secondIndex];
                        } else {
                            // Otherwise the columns swap: with gridSize 5, chars 7 (row 1, column
                            // 2) and 13 (row 2, column 3) read indices 8 and 12.
                            firstIndex = (DecodeState.countB * gridSize) + DecodeState.seedB;
                            secondIndex = (DecodeState.indexA * gridSize) + DecodeState.seedA;
                            result[DecodeState.countA] = table[firstIndex];
                            result[DecodeState.countA + 1] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    private static char separatorChar = 1;
    // Opaque control-flow counters
    private static int moduloIndex = 1;
    private static char[] moduloTable = new char[1];
    private static int moduloState = 0;
    static {
        moduloTable[0] = (char) 37;
    }
}
