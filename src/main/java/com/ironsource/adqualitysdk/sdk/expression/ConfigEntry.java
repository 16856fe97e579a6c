/*
 * Holds three settings read once from a JSON object in the constructor: two boolean flags and a
 * URL string, each looked up under a key that decodeString builds. The getters only read these
 * fields and never change them. decodeString is a static helper that reverses a pair substitution
 * over a square key table held in static fields. It keeps its working indices in PairCipherState
 * and holds that class's lock while doing so.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class ConfigEntry {
    /**
     * Static counters shared by every instance. The getters only ever assign them a sum taken
     * modulo 128, so their values stay within 0..127.
     */
    private static int sessionCounter = 1;
    /**
     * decodeKey is the side length of the square table decodeTable. decodeString finds an entry at
     * index row * decodeKey + column.
     */
    private static int lastIndex = 0;private static char decodeKey = 4;private static char[] decodeTable = new char[]{};
    /**
     * Set only by the constructor, through StringPool.intern, so equal URLs share the first String
     * instance the pool saw.
     */
    private String url;

    /**
     * Returns the testMode flag that the constructor read, and advances the shared counters.
     */
    public final boolean getTestMode() {
        int n = sessionCounter + 69;
        int m = n % 128;
        lastIndex = m;
        if (n % 2 != 0) {
            throw null;
        }
        boolean flag = this.testMode;
        m += 45;
        sessionCounter = m % 128;
        return flag;
    }
    private boolean debugEnabled;
    private boolean testMode;

    // Decodes the text pair by pair, substituting each pair through the key table
    private static String decodeString(int length, byte shift, String text) {
        char[] chars = text != null ? text.toCharArray() : null;
        // PairCipherState holds static scratch fields, so concurrent decodes must not interleave
        // their index and row/column values.
        synchronized (PairCipherState.lock) {
            char[] table = decodeTable;
            char keyChar = decodeKey;
            char[] out = new char[length];
            int i = 0;
            // With an odd length the last char has no partner, so it is only shifted down by
            // shift. length then drops by one so the loop sees whole pairs. For example, with
            // length 9, out[8] = chars[8] - shift, and the pairs are 0-1 through 6-7.
            if (length % 2 != 0) {
                int last = length - 1;
                out[last] = (char) (((char) (chars[last] - shift)));
                length = last;
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = chars[PairCipherState.index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    char firstChar;
                    // A pair of identical chars skips the table and is only shifted down by shift.
                    if (PairCipherState.first == PairCipherState.second) {
                        firstChar = (char) (PairCipherState.first - shift);
                        out[PairCipherState.index] = firstChar;
                        char char21 = (char) (PairCipherState.second - shift);
                        out[PairCipherState.index + 1] = char21;
                    } else {
                        // Each char is split into a row and a column of the keyChar-wide table.
                        // For example, with keyChar 4, char 10 gives row 2 and column 2.
                        PairCipherState.firstRow = PairCipherState.first / keyChar;
                        PairCipherState.firstColumn = PairCipherState.first % keyChar;
                        PairCipherState.secondRow = PairCipherState.second / keyChar;
                        PairCipherState.secondColumn = PairCipherState.second % keyChar;
                        // When both chars share a column, each moves up one row. Adding keyChar -
                        // 1 before the modulo wraps row 0 around to row keyChar - 1.
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + keyChar - 1) % keyChar;
                            PairCipherState.secondRow = (PairCipherState.secondRow + keyChar - 1) % keyChar;
                            i = PairCipherState.firstColumn + PairCipherState.firstRow * keyChar;
                            char char2 = table[(PairCipherState.secondColumn + PairCipherState.secondRow * keyChar)];
                            out[PairCipherState.index] = table[i];
                            out[PairCipherState.index + 1] = char2;
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + keyChar - 1) % keyChar;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + keyChar - 1) % keyChar;
                            i = PairCipherState.firstColumn + PairCipherState.firstRow * keyChar;
                            char char3 = table[(PairCipherState.secondColumn + PairCipherState.secondRow * keyChar)];
                            out[PairCipherState.index] = table[i];
                            out[PairCipherState.index + 1] = char3;
                        } else {
                            i = PairCipherState.firstRow * keyChar + PairCipherState.secondColumn;
                            char char4 = table[(PairCipherState.firstColumn + PairCipherState.secondRow * keyChar)];
                            out[PairCipherState.index] = table[i];
                            out[PairCipherState.index + 1] = char4;
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            return new String(out);
        }
    }
    /**
     * optBoolean and optString return false or an empty string for a missing key instead of
     * throwing. Each key length is a base number adjusted by the sign (-1, 0 or 1) of a platform
     * value, and each shift is a constant plus a MeasureSpec or position value.
     */
    public ConfigEntry(JSONObject obj) {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        this.debugEnabled = obj.optBoolean(decodeString(9 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 106), "").intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        this.testMode = obj.optBoolean(decodeString(10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33), "").intern());
        this.url = StringPool.intern(obj.optString(decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 6, (byte) (58 - ExpandableListView.getPackedPositionChild(0L)), "").intern()));
    }

    /**
     * Returns the URL that the constructor read, and advances the shared counters.
     */
    public final String getUrl() {
        int n = lastIndex;
        int m = n + 61;
        sessionCounter = m % 128;
        String s;
        if (m % 2 == 0) {
            s = this.url;
            int i = 35 / 0;
        } else {
            s = this.url;
        }
        n += 31;
        sessionCounter = n % 128;
        return s;
    }

    /**
     * Returns the debugEnabled flag that the constructor read, and advances the shared counters.
     */
    public final boolean getDebugEnabled() {
        int n = sessionCounter = (lastIndex + 85) % 128;
        boolean flag = this.debugEnabled;
        int m = n + 113;
        lastIndex = m % 128;
        if (m % 2 != 0) {
            int i = 64 / 0;
        }
        return flag;
    }
}
