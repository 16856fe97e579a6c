package com.ironsource.adqualitysdk.sdk.expression;

public final class a_2 {

	public static int ﻐ;

	public static int ｋ;

	public static int ﾒ;

	public static final Object ﻛ = new Object();

	// Reverses the array in place.
	public static void ﻐ(int[] words) {
		for (int i = 0; i < words.length/2; i++) {
			int temp = words[i];
			words[i] = words[words.length - i - 1];
			words[words.length - i - 1] = temp;
		}
	}

	// Mixes the four bytes of i through the four lookup tables.
	public static int ｋ(int i) {
		int[][] POW_MOD  = c_2.ﾇ.ﻛ;
		// + binds tighter than ^, so this is ((T0 + T1) ^ T2) + T3. Every index is 0 to 255.
		return (POW_MOD[0][(i >>> 24)] + POW_MOD[1][((i >>> 16) & 0xff)] ^ POW_MOD[2][((i>>>8) & 0xff)]) + POW_MOD[3][(i & 0xff)];
	}
}
