package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

/** Base class for comparisons that only accept numeric operands; other operands raise an exception. */
public abstract class BaseLiteral extends BaseComparison {
	
	/** Key used by xorDecode(). **/
	private static char keyFour = '\u1dc3'; private static char keyOne = '\uc481'; private static char keyTwo = '\u5b58'; private static char keyThree = '\ud7d8'; 
	
	private static String xorDecode(String mInput, int length) {
		char[] input = null;
		if (mInput != null) input = mInput.toCharArray();
		
		/**
		 * Number of rounds per block.
		 */
		final int ROUNDS = 16;
		/**
		 * Amount the round sum decreases by after each round.
		 */
		final char BASE_KEY_HALF = 40503;
		/**
		 * Initial round sum.
		 */
		final char BASE_MASK = 58224;
		/**
		 * Left shift applied to a half of the block.
		 */
		final int BIT_SHIFT = 4;
		/**
		 * Right shift applied to a half of the block.
		 */
		final int BIT_SHIFT_2 = 5;
		synchronized (CharCipher2.lock) {
			char[] nInput;
			nInput = new char[input.length];
			CharCipher2.position = 0;
			char[] plainIn = new char[2];
			while (true) {
				int index = CharCipher2.position;
				if (index >= input.length) {
					return new String(nInput, 0, length);
				}
				plainIn[0] = input[index];
				plainIn[1] = input[index + 1];

				int mSum = BASE_MASK;
				for (int i = 0; i < ROUNDS; i++) {
					char first = plainIn[0];
					plainIn[1] = (char) (plainIn[1] - (first + mSum ^ (first << BIT_SHIFT) + keyOne ^ (first >>> BIT_SHIFT_2) + keyTwo));
					char second = plainIn[1];
					plainIn[0] = (char) (first - ((second >>> BIT_SHIFT_2) + keyFour ^ (second + mSum ^ (second << BIT_SHIFT) + keyThree)));
					mSum -= BASE_KEY_HALF;
				}
				int position = CharCipher2.position;
				nInput[position] = plainIn[0];
				nInput[position + 1] = plainIn[1];
				CharCipher2.position = position + 2;
			}
		}
		
	}
	
	/**
	 * Initializes a new instance of the BaseLiteral class.
	 * @param a The left sub-expression.
	 * @param p The right sub-expression.
	 * @param pos The node context.
	 */
	public BaseLiteral(final Node2 a, final Node2 p, final NodeContext pos) {
		super(a, p, pos);
	}
	
	@Override
	public final boolean stringsEqual(final String p, final String b) {
		throw new RuntimeException(new StringBuilder(xorDecode("", TextUtils.getTrimmedLength("") + 15).intern()).append(p).append(xorDecode("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5).intern()).append(b).toString());
	}
	
	@Override
	public final boolean areSame(final Object p, final Object b) {
		throw new RuntimeException(new StringBuilder(xorDecode("", View.MeasureSpec.getSize(0) + 15).intern()).append(p).append(xorDecode("", 5 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()).append(b).toString());
	}
}
