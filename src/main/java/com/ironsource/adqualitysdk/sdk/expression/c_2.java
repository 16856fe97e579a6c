package com.ironsource.adqualitysdk.sdk.expression;

/** Key tables of the string decoder a_2 (state only: the tables stay empty). */
public final class c_2 {
    public static final class ﾇ {
        /**
         * Public and mutable: the array is shared, and any code can change its rows.
         */
        public static int[][] ﻛ = new int[4][256];
    }
}
