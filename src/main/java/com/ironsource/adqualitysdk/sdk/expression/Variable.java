/*
 * A node naming a variable. evaluate combines the name with a decoded string through
 * Codec.resolveKey, looks the resulting key up in the call's variables and wraps the result in a
 * JsonValue. Equality and hashing depend only on the interned name, so two Variables with the same
 * name are equal even under different parents.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

public final class Variable extends Node2 {private static int seqA = 0;
    /**
     * Plays the same role for xorDecode2 that mask plays in Node2's decoder.
     */
    private static int seqB = 1;private static long xorKey = -5568976836693990270L;

    public Variable(String name, NodeContext context) {
        super(context);
        this.name = StringPool.intern(name);
    }
    private String name;

    private static String xorDecode2(String data, int mod) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        synchronized (XorCipherState.lock) {
            XorCipherState.multiplier = mod;
            char[] result = new char[dataChars.length];

            for (XorCipherState.index = 0; XorCipherState.index < dataChars.length; XorCipherState.index++) {
                result[XorCipherState.index] = (char) (((long) (dataChars[XorCipherState.index] ^ (XorCipherState.multiplier * XorCipherState.index))) ^ xorKey);
            }

            return new String(result);
        }

    }

    @Override
    public final boolean equals(Object other) {
        int n = seqB;
        seqA = (n + 89) % 128;
        if (this == other) {
            n += 5;
            seqA = n % 128;
            return true;
        }
        // Requires the exact class, then compares names. Two null names count as equal.
        if (other != null && Variable.class == other.getClass()) {
            Variable variable = (Variable) other;
            String name = this.name;
            String name2 = variable.name;
            if (name != null) {
                return name.equals(name2);
            }
            if (name2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = seqB + 89;
        int m = n % 128;
        seqA = m;
        if (n % 2 != 0) {
            throw null;
        }
        // A null name hashes to 0, which agrees with equals treating two null names as equal.
        String str = this.name;
        if (str != null) {
            m += 51;
            seqB = m % 128;
            if (m % 2 == 0) {
                str.hashCode();
                throw null;
            }
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        int n = seqB = (seqA + 9) % 128;
        String str = this.name;
        int m = n + 51;
        seqA = m % 128;
        if (m % 2 != 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final JsonValue evaluate(Scope scope, BridgeCallParams context) {
        // lookup may return null, and the JsonValue then wraps null; its asBoolean gives false and
        // its asNumber gives null.
        JsonValue result = new JsonValue(context.getVariables().lookup(Codec.resolveKey(name, xorDecode2("", 7057 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())));
        seqA = (seqB + 47) % 128;
        return result;
    }
}
