/*
 * Action whose execution yields a null JsonValue set with markTrue, ignoring scope and bindings,
 * and whose toString builds its text through decode. toString derives the mask char, length and
 * table offset from thread CPU time and platform helper calls, with the parity of the counter sum
 * choosing between two sets of these. decode XORs table chars with index-scaled cipherKey and the
 * mask while holding DecryptState.lock, since its loop index is shared static state.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ExpandableListView;

public final class NullLiteral extends Action {
    private static int branchState = 1;
    private static int branchCounter;
    private static char[] cipherData = {};
    private static long cipherKey = -5658825466489375677L;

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
                result[index] = (char) (int) (cipherData[offset + index] ^ index * cipherKey ^ c);
                index++;
                DecryptState.counter = index;
            }
        }
    }

    @Override
    public final String toString() {
        int i = branchState + 105;
        branchCounter = i % 128;
        int parity = i % 2;
        long threadTime = SystemClock.currentThreadTimeMillis();
        char c;
        int length;
        int capsMode;
        if (parity != 0) {
            // The nested conditional reduces thread time to a sign of -1, 0 or 1, which here
            // scales the mask char and in the other branch offsets it.
            c = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) * 19607);
            length = 37 - ExpandableListView.getPackedPositionGroup(1L);
            capsMode = TextUtils.getCapsMode("", 0, 1);
        } else {
            c = (char) (21875 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            length = ExpandableListView.getPackedPositionGroup(0L) + 6;
            capsMode = TextUtils.getCapsMode("", 0, 0);
        }
        String intern = decode(c, length, capsMode).intern();
        branchCounter = (branchState + 23) % 128;
        return intern;
    }

    @Override
    public final JsonValue execute(Scope scope, BridgeCallParams bindings) {
        JsonValue jsonValue = new JsonValue(null);
        // The null value is marked with markTrue, whereas VoidLiteral marks its null result with
        // markFlag.
        jsonValue.markTrue();
        branchState = (branchCounter + 15) % 128;
        return jsonValue;
    }
}
