/*
 * Literal node whose text comes from decodePacked, which chains each output char onto the previous
 * one using byteTable, or shortTable when byteTable is null. getLiteral derives the arguments to
 * decodePacked from platform calls, and both methods step the two mod-128 counters.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class PackedLiteral extends BaseLiteral {
    public PackedLiteral(Node2 left, Node2 right, NodeContext nodeContext) {
        super(left, right, nodeContext);
    }

    @Override public final boolean matches(int i) {
        int flow = (savedCounter + 3) % 128;
        stateCounter = flow;
        // Zero and positive i give false. For negative i the result is true only when savedCounter
        // was even on entry, since adding 3, taking mod 128 and adding 75 keeps the parity.
        if (i < 0) {
            flow += 75;
            savedCounter = flow % 128;
            return flow % 2 == 0;
        }
        return false;
    }

    @Override public final String getLiteral() {
        savedCounter = (stateCounter + 103) % 128;
        short v0 = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 1);
        // TextUtils.indexOf on the empty string returns -1, so start here is 1553909601 and the
        // last argument is -4.
        int i = 1553909600 - TextUtils.indexOf("", '0', 0, 0);
        int i1 = View.resolveSize(0, 0) + 1821120662;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        String literal = decodePacked(v0, i, i1,
                (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 93),
                -5 - TextUtils.indexOf("", '0', 0)).intern();
        savedCounter = (stateCounter + 45) % 128;
        return literal;
    }

    // Each char is the previous one plus a table entry read backwards
    private static String decodePacked(short shift, int start, int firstChar, byte mask, int baseLength) {
        String sb;
        synchronized (DecodeStateFive.lock) {
            StringBuilder packedBuilder = new StringBuilder();
            int offset = offsetValue;
            int length = baseLength + offset;
            int fromTable = 0;
            // A computed length of exactly -1 means the real length is read from the table entry
            // at seedValue + start, plus offsetValue; fromTable then moves the read range one
            // entry up, past that stored length.
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                // the length itself is stored in the table
                length = byteTable != null ? (byte) (byteTable[seedValue + start] + offset) : (short) (shortTable[seedValue + start] + offset);
            }
            // A length of zero or below yields an empty string.
            if (length > 0) {
                DecodeStateFive.countA = start + length - 2 + seedValue + fromTable;
                DecodeStateFive.flagByte = mask;
                // The first char is firstChar plus mixValue, not a table entry; the table supplies
                // the other length - 1 chars, read backwards from countA.
                DecodeStateFive.markChar = (char) (firstChar + mixValue);
                packedBuilder.append(DecodeStateFive.markChar);
                DecodeStateFive.flagChar = DecodeStateFive.markChar;
                DecodeStateFive.countB = 1;
                while (DecodeStateFive.countB < length) {
                    short val;
                    char flag;
                    if (byteTable != null) {
                        byte oldA = byteTable[DecodeStateFive.countA];
                        DecodeStateFive.countA--;
                        flag = DecodeStateFive.flagChar;
                        val = (byte) (oldA + shift);
                    } else {
                        short shortVal = shortTable[DecodeStateFive.countA];
                        DecodeStateFive.countA--;
                        flag = DecodeStateFive.flagChar;
                        val = (short) (shortVal + shift);
                    }
                    // The next char is the previous char plus ((table value + shift) XOR mask);
                    // the char cast cuts the sum to 16 bits.
                    DecodeStateFive.markChar = (char) (flag + (val ^ DecodeStateFive.flagByte));
                    packedBuilder.append(DecodeStateFive.markChar);
                    DecodeStateFive.flagChar = DecodeStateFive.markChar;
                    DecodeStateFive.countB = DecodeStateFive.countB + 1;
                }
            }
            sb = packedBuilder.toString();
        }
        return sb;
    }
    // Opaque control-flow counters
    private static int stateCounter = 1;
    private static int savedCounter = 0;
    private static short[] shortTable = null;
    private static int offsetValue = 3;
    private static int seedValue = -1553909601;
    private static int mixValue = -1821120602;
    private static byte[] byteTable = new byte[1];
    static {
        byteTable[0] = (byte) -2;
    }
}
