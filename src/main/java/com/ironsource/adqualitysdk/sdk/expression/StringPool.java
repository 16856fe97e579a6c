/*
 * Maps each distinct string to the first instance seen in a static HashMap that has no eviction,
 * so it grows with every new value.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {
    private static Map<String, String> cache = new HashMap<>();

    public static String intern(String str) {
        String str2 = cache.get(str);
        if (str2 == null) {
            cache.put(str, str);
            return str;
        }
        return str2;
    }
}
