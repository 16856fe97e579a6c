/*
 * Picks one of two actions from the boolean value of a condition node and returns that action's
 * result. A false condition with no else-action gives a false JsonValue. The condition is resolved
 * against the caller's scope, and the chosen action runs in that same scope with no nested scope.
 * equals and hashCode combine all three fields. toString places the condition and branches between
 * text pieces from decode, which uses the static key table and the BlockCipher state under
 * BlockCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * ConditionalNode - a node that executes one of two nodes depending on the outcome of a given condition
 */
public final class ConditionalNode extends Action {
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * These are eighteen 32-bit keys for decode: entries 0 to 15 are used one per round, and
     * entries 16 and 17 are applied after the last round.
     */
    private static int[] cipherKeys = {243465180, -898286828, -762620994, 1927691273, -906933444, 251613378, 72855796,
            -763213397, -540619583, -1686115103, 649288474, 1403601753, -462028294, 2014427238, -102367414, -1218536989,
            -1686486153, 606536495};
    /**
     * The condition is resolved on each execute, and whenFalse may be null, in which case a false
     * condition yields a false JsonValue.
     */
    private Node2 condition;
    private Action whenTrue, whenFalse;

    @Override
    public final JsonValue execute(Scope scope, BridgeCallParams bridgeCallParams) {
        int i = flowCounter + 125;
        flowState = i % 128;
        if (i % 2 == 0) {
            condition.resolve(scope, bridgeCallParams).asBoolean();
            throw null;
        }
        // Only the branch that matches the resolved boolean is executed on a call, and the other
        // branch is not touched.
        if (condition.resolve(scope, bridgeCallParams).asBoolean()) {
            int i1 = flowState + 45;
            flowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                JsonValue jsonValue = whenTrue.execute(scope, bridgeCallParams);
                int i2 = 62 / 0;
                return jsonValue;
            }
            return whenTrue.execute(scope, bridgeCallParams);
        }
        // With no else-action, a false condition returns a fresh JsonValue holding Boolean.FALSE
        // rather than null, so callers get a boolean result either way.
        Action elseNode = this.whenFalse;
        if (elseNode != null) {
            return elseNode.execute(scope, bridgeCallParams);
        }
        JsonValue jsonValue = new JsonValue(Boolean.FALSE);
        int i1 = flowState + 39;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 26 / 0;
        }
        return jsonValue;
    }

    // Feistel-style block decryption of pairs of ints
    private static String decode(int[] encoded, int length) {
        // Each pair of ints is one block, split into a left and a right 32-bit half. The output
        // holds two chars per int and is cut to length. The cipher state lives in static
        // BlockCipher fields, which is why the lock is held, and position advances by two ints per
        // block.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] output = new char[encoded.length << 1];
            // decode works on a clone because a_2.ﻐ is called on keys before and after every
            // block, so the static cipherKeys table itself is never written here.
            int[] keys = cipherKeys.clone();
            BlockCipher.position = 0;
            while (true) {
                int i1 = BlockCipher.position;
                if (i1 >= encoded.length) {
                    return new String(output, 0, length);
                }
                int i2 = encoded[i1];
                char c = block[0] = (char) (i2 >> 16);
                char c1 = block[1] = (char) i2;
                char c2 = block[2] = (char) (encoded[i1 + 1] >> 16);
                char c3 = block[3] = (char) encoded[i1 + 1];
                BlockCipher.left = (c << 16) + c1;
                BlockCipher.right = (c2 << 16) + c3;
                a_2.ﻐ(keys);
                // In each of the sixteen rounds, left is XORed with its round key, a_2.ｋ of the
                // result is XORed into right, and the halves then swap. The swap after the loop
                // undoes the last round's swap.
                for (int i3 = 0; i3 < 16; i3++) {
                    BlockCipher.right = a_2.ｋ(BlockCipher.left ^= keys[i3]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                // swap holds the old left, which has moved to right, so keys[16] goes into the new
                // right half and keys[17] into the new left half.
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                int i3 = BlockCipher.position;
                int left = BlockCipher.left;
                // Each 32-bit half is split with its high 16 bits first, so a block yields four
                // chars in the same order they were read.
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = BlockCipher.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                a_2.ﻐ(keys);
                int i5 = BlockCipher.position;
                output[i5 << 1] = block[0];
                output[(i5 << 1) + 1] = block[1];
                output[(i5 << 1) + 2] = block[2];
                output[(i5 << 1) + 3] = block[3];
                BlockCipher.position = i5 + 2;
            }
        }
    }

    /**
     * Constructor
     *
     * @param condition the condition to be true in order to execute 'whenTrue'
     * @param whenTrue  the node to execute if condition is true
     * @param whenFalse the node to execute otherwise (if exists)
     */
    public ConditionalNode(Node2 condition, Action whenTrue, Action whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    /**
     * This is equal only to an object of exactly this class whose condition, whenTrue and
     * whenFalse are each equal, with two nulls in the same field counted as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> type = obj.getClass();
            if (ConditionalNode.class == type) {
                ConditionalNode conditionalNode = (ConditionalNode) obj;
                Node2 node = condition;
                if (node != null) {
                    flowState = (flowCounter + 25) % 128;
                    if (!node.equals(conditionalNode.condition)) {
                        return false;
                    }
                } else if (conditionalNode.condition != null) {
                    return false;
                }
                Action action = whenTrue;
                if (action != null ? !action.equals(conditionalNode.whenTrue) : conditionalNode.whenTrue != null) {
                    return false;
                }
                Action elseNode = this.whenFalse;
                Action otherElseNode = conditionalNode.whenFalse;
                if (elseNode != null) {
                    return elseNode.equals(otherElseNode);
                }
                if (otherElseNode == null) {
                    flowState = (flowCounter + 49) % 128;
                    return true;
                }
                flowCounter = (flowState + 99) % 128;
            }
        }
        return false;
    }

    /**
     * The hash is a 31-multiplier combination with nulls counted as 0. For example, condition,
     * whenTrue and whenFalse hashes of 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
     */
    @Override
    public final int hashCode() {
        Node2 node = condition;
        int i = 0;
        int hashCode;
        if (node != null) {
            int i1 = flowState + 5;
            flowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                node.hashCode();
                throw null;
            }
            hashCode = node.hashCode();
        } else {
            hashCode = 0;
        }
        int i1 = hashCode * 31;
        Action action = whenTrue;
        int hashCode1;
        if (action != null) {
            flowCounter = (flowState + 77) % 128;
            hashCode1 = action.hashCode();
        } else {
            flowCounter = (flowState + 117) % 128;
            hashCode1 = 0;
        }
        int i2 = (i1 + hashCode1) * 31;
        Action elseNode = this.whenFalse;
        if (elseNode != null) {
            flowCounter = (flowState + 37) % 128;
            i = elseNode.hashCode();
        }
        return i2 + i;
    }

    /**
     * The text is an opening piece, the condition, a separator, a piece chosen by whether whenTrue
     * is a ChainNode, and whenTrue. With an else-action it then adds a type-chosen piece, a fixed
     * piece, another piece chosen by whether whenFalse is a ChainNode, and whenFalse.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode(new int[]{1560431072, 505738807}, KeyEvent.getDeadChar(0, 0) + 4).intern());
        sb.append(condition);
        sb.append(decode(new int[]{-120103587, 1093203815}, -TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        String s;
        if (whenTrue instanceof ChainNode) {
            flowState = (flowCounter + 57) % 128;
            // Every type test picks between the same two int pairs, one used for a ChainNode and
            // one for any other action.
            s = decode(new int[]{-406630873, -415027357}, 1 - TextUtils.indexOf("", "", 0));
        } else {
            s = decode(new int[]{-1524064424, -1761677965}, (ViewConfiguration.getTouchSlop() >> 8) + 1);
        }
        sb.append(s.intern());
        sb.append(whenTrue);
        Action elseNode = this.whenFalse;
        if (elseNode != null) {
            String s1;
            // The piece placed right after whenTrue is chosen by the type of whenFalse.
            if (elseNode instanceof ChainNode) {
                flowState = (flowCounter + 61) % 128;
                s1 = decode(new int[]{-406630873, -415027357}, 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            } else {
                s1 = decode(new int[]{-1524064424, -1761677965}, TextUtils.getTrimmedLength("") + 1);
            }
            sb.append(s1.intern());
            sb.append(decode(new int[]{900197521, 1024922319}, View.MeasureSpec.getMode(0) + 4).intern());
            if (this.whenFalse instanceof ChainNode) {
                sb.append(decode(new int[]{-406630873, -415027357},
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern());
            } else {
                int[] encoded = {-1524064424, -1761677965};
                // getPackedPositionForChild(0, 0) has its top bit set, so its sign is -1 and the
                // negated length is 1.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                sb.append(decode(encoded, -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                        .intern());
                flowState = (flowCounter + 123) % 128;
            }
            sb.append(this.whenFalse);
        }
        // A null condition or whenTrue is written as the text null, because
        // StringBuilder.append(Object) does that for null.
        return sb.toString();
    }
}
