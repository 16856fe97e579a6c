/*
 * Names a variable. evaluate looks the name up in the scope; if that lookup throws, it falls back
 * to a callback registered under the same name in the call parameters. When neither exists it logs
 * the miss and yields a null value, so a bad name never aborts evaluation. Equality and hashing
 * depend only on the name, and toString returns it. A static pair-substitution decoder, run under
 * CharCipherState.lock, builds the log message text.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

/**
 * Represents an identifier in the abstract syntax tree. It resolves to a
 * variable of the scope, or else to a callback with the same name.
 */
public final class Identifier extends Node2 {
    /** The name of the identifier. */
    private String name;
    /** Table and step used by decodeString(). **/
    private static char stepChar = 4;
    private static int seedState;
	private static char[] charTable = {};
    private static int tempState = 1;

	public Identifier(final String nm, final NodeContext pos) {
		super(pos);
		name = StringPool.intern(nm);
	}
	
	/**
	 * Decodes the input two chars at a time over a square grid of side stepChar, where a char c
	 * sits at row c / stepChar and column c % stepChar. A pair in the same column moves up one row
	 * and a pair in the same row moves left one column, both with wrap-around. Any other pair
	 * swaps columns. Example: side 4, chars 5 and 9 are at rows 1 and 2 in column 1, so they move
	 * to rows 0 and 1 and become grid entries 1 and 5.
	 */
	private static String decodeString(int length, byte offset, String mInput) {
		char[] input = null;
		if (mInput != null) input = mInput.toCharArray();
		
		String result;
		synchronized(CharCipherState.lock) {
			char[] charBuffIdentity = charTable;
			char charTableOffset = stepChar;
			char[] output = new char[length];
			// An odd trailing character is only shifted
			if (length % 2 != 0) {
				length--;
				output[length] = (char) (input[length] - offset);
			}

			if (length > 1) {
				CharCipherState.countA = 0;
				while (CharCipherState.countA < length) {
					CharCipherState.charA = input[CharCipherState.countA];
					CharCipherState.charB = input[CharCipherState.countA + 1];
					if (CharCipherState.charA == CharCipherState.charB) {
						// A pair of identical chars has no grid move, so each char is just shifted
						// down by offset.
						output[CharCipherState.countA] = (char) (CharCipherState.charA - offset);
						output[CharCipherState.countA + 1] = (char) (CharCipherState.charB - offset);
					} else {
						CharCipherState.countB = CharCipherState.charA / charTableOffset;
						CharCipherState.seedA = CharCipherState.charA % charTableOffset;
						CharCipherState.indexA = CharCipherState.charB / charTableOffset;
						CharCipherState.seedB = CharCipherState.charB % charTableOffset;
						if (CharCipherState.seedA == CharCipherState.seedB) {
							CharCipherState.countB = (CharCipherState.countB + charTableOffset - 1) % charTableOffset;
							CharCipherState.indexA = (CharCipherState.indexA + charTableOffset - 1) % charTableOffset;
							int tableOne = CharCipherState.countB * charTableOffset + CharCipherState.seedA;
							int tableTwo = CharCipherState.indexA * charTableOffset + CharCipherState.seedB;
							int position = CharCipherState.countA;
							output[position] = charBuffIdentity[tableOne];
							output[position + 1] = charBuffIdentity[tableTwo];
						} else if (CharCipherState.countB == CharCipherState.indexA) {
							CharCipherState.seedA = (CharCipherState.seedA + charTableOffset - 1) % charTableOffset;
							CharCipherState.seedB = (CharCipherState.seedB + charTableOffset - 1) % charTableOffset;
							int tableOne = CharCipherState.countB * charTableOffset + CharCipherState.seedA;
							int tableTwo = CharCipherState.indexA * charTableOffset + CharCipherState.seedB;
							int position = CharCipherState.countA;
							output[position] = charBuffIdentity[tableOne];
							output[position + 1] = charBuffIdentity[tableTwo];
						} else {
							int tableOne = CharCipherState.countB * charTableOffset + CharCipherState.seedB;
							int tableTwo = CharCipherState.indexA * charTableOffset + CharCipherState.seedA;
							int position = CharCipherState.countA;
							output[position] = charBuffIdentity[tableOne];
							output[position + 1] = charBuffIdentity[tableTwo];
						}
					}
					CharCipherState.countA += 2;
				}
			}
			// output was sized to the original length, so the odd trailing char handled earlier is
			// kept.
			result = new String(output);
		}
		return result;
	}
	
	/**
	 * Identifiers are equal when they have the exact same class and names equal by equals().
	 */
	@Override
	public boolean equals(final Object key) {
		tempState = (seedState + 103) % 128;
		if (this == key) {
			return true;
		}
		if (key != null && Identifier.class == key.getClass()) {
			Identifier eq = (Identifier) key;
			return name.equals(eq.name);
		}
		tempState = (seedState + 53) % 128;
		return false;
	}
	
	/**
	 * Uses the name's hash, or 0 when the name is null.
	 */
	@Override
	public int hashCode() {
		int state = seedState;
		tempState = (state + 97) % 128;
		if (name != null) {
			int result = name.hashCode();
			int i = seedState + 1;
			tempState = i % 128;
			if (i % 2 == 0) {
				throw null;
			}
			return result;
		}
		state += 83;
		tempState = state % 128;
		return 0;
	}
	
	@Override
	public String toString() {
		tempState = (seedState + 71) % 128;
		String result = this. getName();
		int i = tempState + 111;
		seedState = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return result;
	}
	
	@Override
	public JsonValue evaluate(final Scope scope, final BridgeCallParams p) {
		try {
			// Any exception from the scope lookup, not only a missing name, sends control to the
			// callback fallback.
			return new JsonValue(scope.lookup(getName()));
		} catch (Exception e) {
			Callback mCallback = p.findCallback(getName());
			if (mCallback != null) {
				JsonValue r = new JsonValue(mCallback);
				int i = seedState + 37;
				tempState = i % 128;
				if (i % 2 == 0) {
					throw null;
				}
				return r;
			}
			// Neither a variable nor a callback exists, so the miss is logged with this
			// identifier, describe() and the lookup's exception, and evaluation continues with a
			// null value.
			Logger2.log(p.getName(), new StringBuilder().append(decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 28, (byte) (37 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "")
							.intern()).append(this).append(describe()).toString(), e);
			return new JsonValue(null);
		}
	}
	
	/**
	 * Gets the name of the variable or callback that the
	 * identifier represents.
	 * @return A string.
	 */
	public String getName() {
		int state = tempState;
		int next = state + 69;
		seedState = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		String name = this. name;
		state += 89;
		seedState = state % 128;
		if (state % 2 != 0) {
			throw null;
		}
		return name;
	}
}
