package com.ironsource.adqualitysdk.sdk.expression;

// String helpers of the settings.
public final class TextUtils2 {

    // Orders strings by their characters; null comes first.
    public static int compare(String first, String second) {
        if (first == null || second == null) {
            // Two nulls compare equal, and a single null sorts before any non-null string.
            return first == second ? 0 : first == null ? -1 : 1;
        }
        return first.compareTo(second);
    }
}
