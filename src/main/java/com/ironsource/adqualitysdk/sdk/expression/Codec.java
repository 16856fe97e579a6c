package com.ironsource.adqualitysdk.sdk.expression;

/** Builds the key under which a script variable is kept among the shared variables. */
public final class Codec {
    private Codec() {
    }

    public static String resolveKey(String name, String prefix) {
        // Plain concatenation, prefix first: name "id" with prefix "ad_" gives "ad_id". A null
        // prefix gives "nullid".
        return prefix + name;
    }
}
