/*
 * Turns a single node, or null, into an Action. execute resolves the wrapped node against the
 * given scope, or yields a null-valued JsonValue when nothing is wrapped. equals and hashCode
 * follow the wrapped node. toString appends a decoded piece to it, or shows that piece alone for
 * null. decode uses the static key and the CharCipher state under CharCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.util.TypedValue;

/**
 * Wraps either a valid node, or a null value.
 */
public class WrapperNode extends Action {
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * This key for decode is used both in CharCipher.permute and in the per-position mask.
     */
    private static long cipherKey = -3838603158890922440L;
    /**
     * This field may be null, and each method checks for null before dereferencing it.
     */
    private Node2 wrapped;

    /**
     * Constructor
     *
     * @param wrapped the wrapped node
     */
    public WrapperNode(Node2 wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * This starts from CharCipher.permute(cipherKey, input, seed). Each char from index 4 onward
     * is then XORed with output[i % 4] and with (i - 4) * cipherKey, cut to 16 bits. The first
     * four chars serve only as mask material and are dropped from the result.
     */
    private static String decode(String encoded, int seed) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        synchronized (CharCipher.lock) {
            char[] output = CharCipher.permute(cipherKey, input, seed);
            CharCipher.position = 4;
            while (true) {
                int i1 = CharCipher.position;
                if (i1 >= output.length) {
                    return new String(output, 4, output.length - 4);
                }
                i1 -= 4;
                CharCipher.offset = i1;
                int i2 = CharCipher.position;
                output[i2] = (char) (int) (output[i2] ^ output[i2 % 4] ^ CharCipher.offset * cipherKey);
                CharCipher.position++;
            }
        }
    }

    /**
     * This uses getClass, so a subclass instance is never equal to a plain WrapperNode. Otherwise
     * two wrappers are equal when their wrapped nodes are equal or both null.
     */
    @Override
    public boolean equals(Object obj) {
        int i = (flowState + 101) % 128;
        flowCounter = i;
        if (this == obj) {
            i += 77;
            flowState = i % 128;
            return true;
        }
        if (obj != null) {
            i += 79;
            flowState = i % 128;
            if (i % 2 == 0) {
                Class<?> type = getClass();
                Class<?> otherType = obj.getClass();
                int i1 = 46 / 0;
                if (type != otherType) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            WrapperNode wrapperNode = (WrapperNode) obj;
            Node2 node = wrapped;
            if (node != null) {
                int i1 = flowState + 79;
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                Node2 otherNode = wrapperNode.wrapped;
                if (i2 != 0) {
                    node.equals(otherNode);
                    throw null;
                }
                return node.equals(otherNode);
            }
            if (wrapperNode.wrapped == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * This returns the wrapped node's hash, or 0 when nothing is wrapped, which matches equals.
     */
    @Override
    public int hashCode() {
        int i = flowCounter + 79;
        flowState = i % 128;
        if (i % 2 == 0) {
            Node2 node = wrapped;
            int i1 = 86 / 0;
            if (node == null) {
                return 0;
            }
        } else if (wrapped == null) {
            return 0;
        }
        int hashCode = wrapped.hashCode();
        flowCounter = (flowState + 53) % 128;
        return hashCode;
    }

    @Override
    public String toString() {
        flowState = (flowCounter + 75) % 128;
        if (wrapped != null) {
            // Process.getGidForName("") returns -1 when no group has that name, which gives seed
            // 0, the same seed the null branch gets from complexToFraction(0, 0, 0).
            String s = new StringBuilder().append(wrapped)
                    .append(decode("\u8ce2\u2430\ueab9\u8cd9\u98ad", -1 - android.os.Process.getGidForName("")).intern())
                    .toString();
            flowState = (flowCounter + 85) % 128;
            return s;
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        return decode("\u8ce2\u2430\ueab9\u8cd9\u98ad", complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                .intern();
    }

    /**
     * This delegates to the wrapped node's resolve in the caller's scope, and with nothing wrapped
     * it returns a fresh JsonValue holding null.
     */
    @Override
    public JsonValue execute(Scope scope, BridgeCallParams bridgeCallParams) {
        Node2 node = wrapped;
        if (node != null) {
            int i = flowCounter + 21;
            flowState = i % 128;
            if (i % 2 == 0) {
                node.resolve(scope, bridgeCallParams);
                throw null;
            }
            return node.resolve(scope, bridgeCallParams);
        }
        JsonValue jsonValue = new JsonValue(null);
        int i = flowCounter + 33;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return jsonValue;
    }

    /**
     * This exposes the wrapped node, which may be null.
     */
    public final Node2 getWrapped() {
        int i = flowState = (flowCounter + 29) % 128;
        Node2 node = wrapped;
        flowCounter = (i + 113) % 128;
        return node;
    }
}
