/*
 * Holds the left and right operands of a binary node and gives every binary expression the same
 * value-based equality, hashing and text form. The text form is the left operand, a decoded
 * separator, the operator text from getLiteral(), a second decoded separator, and then the right
 * operand. Subclasses supply getLiteral() and their own evaluation, and they reach the operands
 * through getLeft() and getRight(). A static decoder rebuilds the separators from a table. It runs
 * under DecodeStateFive.lock because its working values live in static fields of DecodeStateFive
 * that other callers share.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/** Declares an encapsulation for binary expressions in the abstract syntax tree. */
public abstract class AbstractBinaryExpression extends Node2 {
    /** The left subexpression. */
    private Node2 left;
    /** The right subexpression. */
    private Node2 right;
    /** Lookup tables and key values used by decodeString(). **/
    private static byte[] byteTable2 = {0};
    private static short[] shortTable2;
    /**
     * toString passes offsets of 32658875 plus a small term, so adding this value brings the table
     * index back to near zero.
     */
    private static int keyOffset = -32658875;
	private static int keySeed = 337866806;
	private static int keyStep = 18;

    /**
     * Initializes a new instance of the AbstractBinaryExpression class.
     * @param m The left sub-expression to the operator.
     * @param n The right sub-expression to the operator.
     * @param pos The node context.
     */
    public AbstractBinaryExpression(final Node2 m, final Node2 n, final NodeContext pos) {
        super(pos);
        left = m;
        right = n;
    }

    /**
     * Builds the string one character at a time. The first character is mKey1 + keySeed, and each
     * later character is the previous one plus (table entry + mTable1Base) XOR mTable2Base, with
     * the table read backwards. It holds DecodeStateFive.lock for the whole run because countA,
     * countB, flagChar and markChar are shared static state.
     */
    private static String decodeString(short mTable1Base, int mOffset1, int mKey1, byte mTable2Base, int length) {
    	final int NEGATIVE_ONE = -1;
    	String result;
        synchronized (DecodeStateFive.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int mSuppBase = keyStep;
            // A sum of -1 marks that the real length is stored in the table at the start offset
            // rather than passed in.
            int count = length + mSuppBase;
            boolean fromTable = false;
            if (count == NEGATIVE_ONE) {
                fromTable = true;
            }
            // The length is read from the table when the given one is the marker value
            if (fromTable) {
            	if (byteTable2 != null){
            		// byteTable2 is used while it is non-null; shortTable2 is only the fallback.
            		count = (byte) (byteTable2[mOffset1 + keyOffset] + mSuppBase);
            	} else {
            		count = (short) (shortTable2[mOffset1 + keyOffset] + mSuppBase);
            	}
            }
            // A count of zero or less skips the loop, so the result is the empty builder.
            if (count > 0) {
            	// Sets the highest index to read; the loop then walks down to the base index.
            	// Example: count 3, base 0, not from the table gives countA = 1, so it reads index
            	// 1 and then index 0. When the length came from the table, the extra +1 keeps the
            	// length entry itself out of the text.
            	DecodeStateFive.countA = mOffset1 + count - 2 + keyOffset + ((fromTable) ? 1 : 0);
                DecodeStateFive.flagByte = mTable2Base;
                DecodeStateFive.flagChar = (char) (mKey1 + keySeed);
                stringBuilder.append(DecodeStateFive.flagChar);
                DecodeStateFive.markChar = DecodeStateFive.flagChar;
                DecodeStateFive.countB = 1;
                // Appends count - 1 chained characters after the seed character, so the result has
                // exactly count characters.
                while (DecodeStateFive.countB < count) {
                	if (byteTable2 != null){
                		DecodeStateFive.flagChar = (char) (DecodeStateFive.markChar + (((byte) (byteTable2[DecodeStateFive.countA--] + mTable1Base)) ^ DecodeStateFive.flagByte));
                	} else {
                		DecodeStateFive.flagChar = (char) (DecodeStateFive.markChar + (((short) (shortTable2[DecodeStateFive.countA--] + mTable1Base)) ^ DecodeStateFive.flagByte));
                	}
                    stringBuilder.append(DecodeStateFive.flagChar);
                    DecodeStateFive.markChar = DecodeStateFive.flagChar;
                    DecodeStateFive.countB++;
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }

    private static int counterA = 1;
    private static int counterB;
    
    /**
     * Two expressions are equal only when they are of the exact same runtime class and both
     * operands match by equals(), where two null operands count as matching.
     */
    @Override
    public boolean equals(Object key) {
        if (this == key) {
            return true;
        }
        if (key == null || getClass() != key.getClass()) {
            return false;
        }
        AbstractBinaryExpression eq = (AbstractBinaryExpression) key;
        if (left != null) {
    		if (!left.equals(eq.left)) {
    			return false;
    		}
    	} else if (eq.left != null) {
    		return false;
    	}
        if (right != null) {
    		return right.equals(eq.right);
    	} else if (eq.right == null) {
    		counterB = (counterA + 87) % 128;
    		return true;
    	}
        int i = counterA + 41;
        counterB = i % 128;
        if (i % 2 != 0) {
        	throw null;
        }
        return false;
    }
    
    /**
     * Combines the parts as 31 * hash(left) + hash(right), with a null operand counting as 0. This
     * matches equals(), since equal operands give equal hashes. Example: 5 and 2 give 157.
     */
    @Override
    public int hashCode() {
    	int hashCode = 0;
        if (left != null) {
        	counterB = (counterA + 99) % 128;
        	hashCode = left.hashCode();
            counterA = (counterB + 63) % 128;
        }
        hashCode *= 31;
        if (right != null) {
        	counterB = (counterA + 113) % 128;
        	hashCode += right.hashCode();
        }
    	return hashCode;
    }
    
    @Override
	public String toString() {
        // Each separator is decoded on every call and then interned. The decoder's arguments are
        // computed from Android framework calls.
        String t = left + decodeString((short) TextUtils.getCapsMode("", 0, 0), 32658875 - ExpandableListView.getPackedPositionGroup(0L), -337866775 - ImageFormat.getBitsPerPixel(0), (byte) (-61 - TextUtils.indexOf("", '0')), Color.rgb(0, 0, 0) + 16777199).intern() + getLiteral() + decodeString((short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getWindowTouchSlop() >> 8) + 32658875, MotionEvent.axisFromString("") - 337866773, (byte) (-60 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), (ViewConfiguration.getPressedStateDuration() >> 16) - 17).intern() + right;
		int i = counterB + 53;
		counterA = i % 128;
		if (i % 2 == 0) {
			int failure = 0 / 0;
		}
		return t;
	}
    
    /**
     * Gets the right sub-expression.
     * @return A sub-expression.
     */
    public final Node2 getRight() {
    	// In AssignmentExpression this operand is the key or index being written.
    	int state = counterA;
    	int next = state + 65;
    	counterB = next % 128;
    	Node2 right;
    	if (next % 2 != 0) {
    		right = this.right;
    		int failure = 91 / 0;
    	} else {
    		right = this.right;
    	}
    	state += 45;
    	counterB = state % 128;
        return right;
    }
    
    /**
     * Gets the operator text shown between the two sub-expressions.
     * @return A string.
     */
    public abstract String getLiteral();
    
    /**
     * Gets the left sub-expression.
     * @return A sub-expression.
     */
    public final Node2 getLeft() {
    	// In AssignmentExpression this operand is the object that receives the value.
    	counterB = (counterA + 63) % 128;
    	Node2 responseSchemas;
        responseSchemas= left;
        counterA = (counterB + 65) % 128; 
        return responseSchemas;
    }
}
