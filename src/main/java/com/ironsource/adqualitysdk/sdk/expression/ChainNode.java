/*
 * Runs a fixed sequence of child actions in one nested scope and returns the result that stops the
 * sequence. It also builds a text form from the children's own text. The constructor copies the
 * children into an array once, and equals and hashCode delegate to that array. The text pieces
 * come from decode, which works on static cipher state guarded by CharCipher2.lock. The static
 * counters are shared by every instance and are stepped modulo 128 during calls.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * ChainNode - a node that executes and returns the result of a collection of nodes
 */
public final class ChainNode extends Action {
    /**
     * These static counters are shared by all ChainNode instances and are stepped by constants
     * modulo 128, so they stay in the range 0..127.
     */
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * These are the four 16-bit keys used by decode, and changing any of them changes every text
     * piece that toString produces.
     */
    private static char key3 = '\uf247';
    private static char key1 = '\u3704';
    private static char key0 = '\u7781';
    private static char key2 = '\u806f';
    /**
     * Children are kept in execution order, and the array length is fixed at construction.
     */
    private Action[] children;

    /**
     * Constructor
     *
     * @param nodes list of nodes to invoke
     */
    public ChainNode(List<Action> nodes) {
        // Sizing the array to the list first lets toArray fill it in place, so an empty list gives
        // an empty array and execute then returns its initial null-valued JsonValue.
        children = new Action[nodes.size()];
        nodes.toArray(children);
    }

    // TEA-style block decryption of two chars at a time
    private static String decode(String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        // The lock is needed because the block index lives in the static CharCipher2.position,
        // which is reset here. Only the first length chars are returned, so the input holds whole
        // two-char blocks and may be longer than the text.
        synchronized (CharCipher2.lock) {
            char[] output = new char[input.length];
            CharCipher2.position = 0;
            char[] block = new char[2];
            while (true) {
                int i1 = CharCipher2.position;
                if (i1 >= input.length) {
                    return new String(output, 0, length);
                }
                block[0] = input[i1];
                i1++;
                block[1] = input[i1];
                // Each of the 16 rounds first adjusts block[1] from block[0] using key2 and key3,
                // then adjusts block[0] from the new block[1] using key0 and key1. The sum starts
                // at 58224 and drops by 40503 per round, and the char casts keep every value to 16
                // bits.
                int sum = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    char c = block[1];
                    char c1 = block[0];
                    char c2 = (char) (c - (c1 + sum ^ (c1 << 4) + key2 ^ (c1 >>> 5) + key3));
                    block[1] = c2;
                    int i4 = c2 + sum ^ (c2 << 4) + key0;
                    block[0] = (char) (c1 - ((c2 >>> 5) + key1 ^ i4));
                    sum -= 40503;
                }
                int i3 = CharCipher2.position;
                output[i3] = block[0];
                output[i3 + 1] = block[1];
                // Advancing by two moves the next loop pass onto the following block.
                CharCipher2.position = i3 + 2;
            }
        }
    }

    /**
     * This is equal only to an object whose class is exactly ChainNode. The children arrays are
     * compared through the array's own equals, and two null arrays count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            int i = flowState + 111;
            flowCounter = i % 128;
            return i % 2 != 0 ? false : z;
        }
        if (o != null) {
            flowState = (flowCounter + 101) % 128;
            Class<?> type = o.getClass();
            if (ChainNode.class == type) {
                ChainNode chainNode = (ChainNode) o;
                Action[] nodes = children;
                Action[] otherNodes = chainNode.children;
                if (nodes != null) {
                    return nodes.equals(otherNodes);
                }
                if (otherNodes == null) {
                    flowCounter = (flowState + 115) % 128;
                    return true;
                }
                int i = flowState + 115;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * This returns the children array's own hash, or 0 when the array is null, which matches the
     * array comparison in equals.
     */
    @Override
    public final int hashCode() {
        int i = flowState;
        flowCounter = (i + 3) % 128;
        Action[] nodes = children;
        if (nodes != null) {
            i += 51;
            flowCounter = i % 128;
            return nodes.hashCode();
        }
        return 0;
    }

    /**
     * The text is an opening piece, then for each child a leading piece, the child's toString and
     * a trailing piece, and finally a closing piece.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // View.resolveSizeAndState(0, 0, 0) returns 0 for an unspecified spec, so the length
        // argument here is 2.
        sb.append(decode("\u8541\uac5e", 2 - View.resolveSizeAndState(0, 0, 0)).intern());
        Action[] actionArr = children;
        int length = actionArr.length;
        flowState = (flowCounter + 69) % 128;
        for (int i = 0; i < length; i++) {
            flowCounter = (flowState + 53) % 128;
            Action action = actionArr[i];
            // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so the length
            // is 3 - (-1) = 4, one output char per input char.
            sb.append(decode("\u9940\ub392\u9940\ub392", 3 - TextUtils.lastIndexOf("", '0')).intern());
            sb.append(action.toString());
            // getPackedPositionForChild sets the top bit of the long, so the value is negative,
            // its sign is -1, and the negated length is 1.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            sb.append(decode("\u6c19\uf2cf",
                    -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern());
        }
        // complexToFloat(0) is 0.0, so the closing piece gets a length of 1 - 0 = 1.
        float complexToFloat = TypedValue.complexToFloat(0);
        return sb.append(decode("\uad87\ud10d", 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                .intern()).toString();
    }

    /**
     * Every child runs in order against one new Scope created from the caller's scope. The method
     * returns at once when a child's result is marked, marked true, or has a true boolean value.
     */
    @Override
    public final JsonValue execute(Scope scope, BridgeCallParams bridgeCallParams) {
        JsonValue jsonValue = new JsonValue(null);
        Scope scope2 = new Scope(scope);
        Action[] actionArr = children;
        int length = actionArr.length;
        int i = 0;
        while (i < length) {
            jsonValue = actionArr[i].execute(scope2, bridgeCallParams);
            if (!jsonValue.getMarkedTrue() && !jsonValue.getMarked()) {
                int i1 = flowCounter + 55;
                flowState = i1 % 128;
                if (i1 % 2 == 0) {
                    jsonValue.getBoolValue();
                    throw null;
                }
                if (!jsonValue.getBoolValue()) {
                    i++;
                    continue;
                }
            }
            int i1 = flowState + 105;
            flowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return jsonValue;
        }
        // This is reached when no child stopped the sequence, and it returns the last child's
        // result, or the initial null-valued JsonValue when there are no children.
        return jsonValue;
    }
}
