/*
 * Base class for expression nodes. Each subclass implements evaluate against a Scope and a
 * BridgeCallParams, and resolve keeps evaluating as long as the result wraps another node. A node
 * may hold a NodeContext parent: describe appends the parent to a decoded prefix, and getDepth
 * delegates to it. join renders an array with decoded separators and places String elements
 * between decoded strings. xorDecode is the static decoder they share, and it keeps scratch state
 * in XorCipherState under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * XORed into every char that xorDecode produces. Only its low 16 bits survive the cast to char.
 */
public abstract class Node2 {private static long mask = -195739074307083141L;
    private static int seq = 1;

    /**
     * With no parent this returns an empty string; otherwise it returns a decoded prefix followed
     * by the parent's toString.
     */
    public final String describe() {
        int n = seq + 115;
        int m = n % 128;
        seqIdx = m;
        if (n % 2 != 0) {
            throw null;
        }
        if (this.parent != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(xorDecode("", 62273 - View.getDefaultSize(0, 0)).intern());
            StringBuilder append = sb2.append(this.parent);
            return append.toString();
        }
        m += 105;
        seq = m % 128;
        return "";
    }

    private static int seqIdx;
    private NodeContext parent;

    public Node2(NodeContext context) {
        this.parent = context;
    }
    /**
     * Returning a JsonValue whose value is another Node2 asks resolve to evaluate that node in
     * turn.
     */
    public abstract JsonValue evaluate(Scope scope, BridgeCallParams context);

    // Keeps evaluating while the result is itself a node
    public final JsonValue resolve(Scope scope, BridgeCallParams context) {
        // Follows the chain of nodes until a result is null or holds a non-node value. For
        // example, if A yields B and B yields 5, resolve returns the JsonValue holding 5; a null
        // result is returned as null.
        Node2 node = this;
        JsonValue json;
        while (true) {
            json = node.evaluate(scope, context);
            if (json == null) {
                break;
            }
            seq = (seqIdx + 123) % 128;
            if (!(json.getValue() instanceof Node2)) {
                break;
            }
            int n2 = seq + 39;
            seqIdx = n2 % 128;
            if (n2 % 2 != 0) {
                node = (Node2) json.getValue();
                throw null;
            }
            node = (Node2) json.getValue();
        }
        int n3 = seq + 11;
        seqIdx = n3 % 128;
        if (n3 % 2 != 0) {
            throw null;
        }
        return json;
    }

    /**
     * The separator goes before every element except the first, and an empty array gives an empty
     * string. String elements are placed between decoded strings, while other elements, including
     * null, are appended through their toString.
     */
    public static String join(Object[] objArr) {
        StringBuilder sb2 = new StringBuilder();
        boolean first = true;
        for (Object obj : objArr) {
            if (!first) {
                sb2.append(xorDecode("", TextUtils.indexOf("", "") + 57203).intern());
            }
            if (obj instanceof String) {
                seq = (seqIdx + 77) % 128;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                sb2.append(xorDecode("", 12113 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)).intern());
                sb2.append(obj);
                sb2.append(xorDecode("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12113).intern());
                seqIdx = (seq + 111) % 128;
            } else {
                sb2.append(obj);
            }
            first = false;
        }
        return sb2.toString();
    }
    private static String xorDecode(String data, int mod) {
        // Convert the input string to a char array
        char[] dataChars = (data != null) ? data.toCharArray() : null;

        // Ensure thread-safe execution using synchronized block
        synchronized (XorCipherState.lock) {
            // Set the per-index multiplier for the XOR operation
            XorCipherState.multiplier = mod;

            // Create a new char array to store the decoded result
            char[] result = new char[dataChars.length];

            // Iterate through each character and perform XOR operation
            for (XorCipherState.index = 0; XorCipherState.index < dataChars.length; XorCipherState.index++) {
                // Char i is XORed with multiplier * i and then with mask, so position 0 depends
                // only on mask.
                result[XorCipherState.index] = (char) (((long) (dataChars[XorCipherState.index] ^ (XorCipherState.multiplier * XorCipherState.index))) ^ mask);
            }

            // Return the decoded string
            return new String(result);
        }
    }

    /**
     * Returns the parent's depth, or -1 when the node has no parent.
     */
    public final int getDepth() {
        int n = seqIdx + 93;
        seq = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        NodeContext context = this.parent;
        if (context != null) {
            int depth = context.getDepth();
            int m = seqIdx + 25;
            seq = m % 128;
            if (m % 2 == 0) {
                throw null;
            }
            return depth;
        }
        return -1;
    }
}
