/*
 * Writes one entry into a container and yields the written value. The left operand gives the
 * container, the right gives the key or index, and target gives the value. evaluate dispatches on
 * the container's runtime type (JSONObject, JSONArray, Map, List or object array). It logs rather
 * than throws when the container is unsupported or the write fails. Equality, hashing and text
 * extend the base class with target. A static block decoder, which holds BlockCipher.lock and
 * calls a_2 for key-schedule steps, produces the text pieces and log messages.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Представляет присваивание значения RHS -- свойству или элементу объекта LHS по выражению.
 */
public final class AssignmentExpression extends AbstractBinaryExpression {
	/** Выражение, дающее присваиваемое значение. */
	private Node2 target;
	/** Key schedule used by decodeString(). **/
	private static int[] keyData = {};
	
	/**
	 * Initializes a new instance of the AssignmentExpression class.
	 * @param a The expression producing the object that receives the value.
	 * @param p The expression producing the key or index to assign.
	 * @param t The expression producing the value to assign.
	 * @param pos The node context.
	 */
	public AssignmentExpression(final Node2 a, final Node2 p, final Node2 t, final NodeContext pos) {
		// The base class keeps a as the left operand and p as the right operand, which is why
		// getLeft() gives the container and getRight() gives the key.
		super(a, p, pos);
		target = t;
	}
	
	/**
	 * Treats each pair of ints in mKey as one 64-bit block of halves L and R. It runs 16 rounds,
	 * applies two final sub-keys, and writes four chars per block. The result is the first length
	 * chars of the output. Work is done on a clone of keyData, so the a_2 calls on subKeys never
	 * touch the shared array.
	 */
	private static String decodeString(final int[] mKey, int length) {
		synchronized (BlockCipher.lock) {
			char[] block = new char[4];
			char[] output = new char[mKey.length << 1];
			int[] subKeys = (int[]) keyData.clone();
			BlockCipher.n = 0;
			while (true) {
				int index = BlockCipher.n;
				if (index >= mKey.length) {
					return new String(output, 0, length);
				}
				int word = mKey[index];
				char c0 = block[0] = (char) (word >> 16);
				char c1 = block[1] = (char) word;
				char c2 = block[2] = (char) (mKey[index + 1] >> 16);
				char c3 = block[3] = (char) mKey[index + 1];
				BlockCipher.L = (c0 << 16) + c1;
				BlockCipher.R = (c2 << 16) + c3;
				a_2.ﻐ(subKeys);
				for (int i = 0; i < 16; i++) {
					// Each round XORs L with the next sub-key, passes it through a_2.ｋ, XORs the
					// result into R, and then swaps the halves.
					BlockCipher.R = a_2.ｋ(BlockCipher.L ^= subKeys[i]) ^ BlockCipher.R;
					int swap = BlockCipher.L;
					BlockCipher.L = BlockCipher.R;
					BlockCipher.R = swap;
				}
				// Undo the last swap, then apply the final two sub-keys
				int swap = BlockCipher.L;
				BlockCipher.L = BlockCipher.R;
				BlockCipher.R = swap;
				// Sub-keys 16 and 17 are applied after the rounds, so subKeys must hold at least
				// 18 entries.
				BlockCipher.R = swap ^ subKeys[16];
				BlockCipher.L ^= subKeys[17];
				int left = BlockCipher.L;
				block[0] = (char) (left >>> 16);
				block[1] = (char) left;
				int right = BlockCipher.R;
				block[2] = (char) (right >>> 16);
				block[3] = (char) right;
				a_2.ﻐ(subKeys);
				int position = BlockCipher.n;
				// Two ints yield four chars, so block n starts at char index n * 2.
				output[position << 1] = block[0];
				output[(position << 1) + 1] = block[1];
				output[(position << 1) + 2] = block[2];
				output[(position << 1) + 3] = block[3];
				BlockCipher.n = position + 2;
			}
		}
	}

		private static int cursor = 1;

		private static int pendingIndex;
	
	/**
	 * Gets the expression producing the value to assign.
	 * @return An expression.
	 */
	@Override
	public String getLiteral() {
		return decodeString(new int[]{}, 0);
	}

    private Node2 getTarget() {
    	int i = cursor + 47;
    	int next = i % 128;
    	pendingIndex = next;
    	if (i % 2 != 0) {
    		throw null;
    	}
    	Node2 target;
        target = this.target;
        next += 113;
        cursor = next % 128;
        return target;
    }
	
	/**
	 * Adds target to the base equality check; a null target matches only a null target.
	 */
	@Override
	public boolean equals(Object key) {
		boolean z;
		if (this == key) {
			return true;
		}
		if ((key != null && AssignmentExpression.class == key.getClass())) {
			if (!super.equals(key)) {
				pendingIndex = (cursor + 93) % 128;
				return false;
		    }
			AssignmentExpression eq = (AssignmentExpression) key;
			if (this.target != null) {
				z = this.target.equals(eq.target);
			} else {
				if (eq.target != null) {
					z = false;
				} else {
					cursor = (pendingIndex + 101) % 128;
					z = true;
				}
			}
			return z;
		}
		return false;
	}
	
	/**
	 * Computes 31 * super.hashCode() + hash(target), with a null target counting as 0. Example: a
	 * base hash of 157 and a target hash of 4 give 4871.
	 */
	@Override
	public int hashCode() {
		cursor = (pendingIndex + 23) % 128;
		int hashCode;
		hashCode = super.hashCode() * 31;
		int targetHash;
		if (target != null) {
			pendingIndex = (cursor + 61) % 128;
			targetHash = target.hashCode();
			cursor = (pendingIndex + 27) % 128;
		} else {
			targetHash = 0;
		}
	    return hashCode + targetHash;
	}
	
	@Override
	public String toString() {
		String t;
        t = super.toString() + decodeString(new int[]{}, (Process.getThreadPriority(0) + 20 >> 6) + 3).intern() + getTarget().toString();
        cursor = (pendingIndex + 63) % 128;
		return t;
	}
	
	@Override
	public JsonValue evaluate(final Scope scope, final BridgeCallParams p) {
		// The key and the value are resolved before the container, so any side effects run in the
		// order right, target, left.
		JsonValue mKey = getRight().resolve(scope, p);
		JsonValue mValue = getTarget().resolve(scope, p);
		Object result;
		try {
			// A null container matches none of the instanceof checks and fails at getClass(). The
			// catch below handles that failure, and the value is still returned.
			result = getLeft().resolve(scope, p).getValue();
			if (result instanceof JSONObject) {
				((JSONObject) result).put((String)mKey.getValue(), mValue.getValue());
				return mValue;
			} else if (result instanceof JSONArray) {
				int i = pendingIndex + 117;
				cursor = i % 128;
				if ((i % 2) != 0) {
					((JSONArray) result).put(mKey.asNumber().intValue(), mValue.getValue());
					return mValue;
				}
				((JSONArray) result).put(mKey.asNumber().intValue(), mValue.getValue());
				throw null;
			} else if (result instanceof Map) {
				((Map) result).put(mKey.getValue(), mValue.getValue());
				return mValue;
			} else if (result instanceof List) {
				int i = cursor + 125;
				pendingIndex = i % 128;
				if ((i % 2) == 0) {
					((List) result).set(mKey.asNumber().intValue(), mValue.getValue());
					return mValue;
				}
				((List) result).set(mKey.asNumber().intValue(), mValue.getValue());
				throw null;
			} else if (result.getClass().isArray()) {
				((Object[]) result)[mKey.asNumber().intValue()] = mValue.getValue();
				return mValue;
			}
			// An unsupported container type is logged with this expression, its describe() text
			// and the container itself. Execution then falls through to return the value
			// unchanged.
			Logger2.log(p.getName(), new StringBuilder(decodeString(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 42).intern()).append(this).append(describe()).append(decodeString(new int[]{}, 41 - TextUtils.indexOf("", "", 0)).intern()).append(result).toString(), null);
		} catch (Exception cause) {
			// Any failure during the write is logged with its cause, and the already resolved
			// value is still returned, so callers always get mValue.
			Logger2.log(p.getName(), new StringBuilder(decodeString(new int[]{}, AndroidCharacter.getMirror('0') - 6).intern()).append(this).append(describe()).toString(), cause);
			return mValue;
		}
		pendingIndex = (cursor + 87) % 128;
		return mValue;
	}
}
