/*
 * Provides a single shared node whose evaluation yields a fresh JsonValue holding null and whose
 * text form comes from decode. The static initializer fills the decode tables before it creates
 * the INSTANCE that getInstance returns, so any toString call finds the tables already set.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * Empty node that always returns an empty JsonValue
 */
public final class EmptyNode extends Node2 {
    private static int flowState;
    /**
     * These are the tables and offsets that decode reads; only byteTable is filled, by initTables,
     * so decode takes the byteTable path and shortTable stays null.
     */
    private static short[] shortTable;
    private static int charBase;
    private static byte[] byteTable;
    private static int lengthBias;
    private static int tableOffset;
    private static EmptyNode INSTANCE;
    private static int flowCounter;

    static {
        flowCounter = 1;
        // initTables must run before INSTANCE is built, because decode reads these fields without
        // checking them.
        initTables();
        INSTANCE = new EmptyNode();
        flowCounter = (flowState + 73) % 128;
    }

    /**
     * charCount is length plus lengthBias, and when that sum is exactly -1 the count is read from
     * the table at tableOffset + index. The first char is firstChar + charBase. Each later char is
     * the previous char plus (table value + delta) XOR mask, with the table read backwards.
     */
    private static String decode(short delta, int index, int firstChar, byte mask, int length) {
        String result;
        synchronized (DecodeStateFive.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            int charCount = length + bias;
            int fromTable = 0;
            if (charCount == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    charCount = (byte) (bytes[tableOffset + index] + bias);
                } else {
                    charCount = (short) (shortTable[tableOffset + index] + bias);
                }
            }
            // A count of zero or less leaves the builder empty, so the result is an empty string.
            if (charCount > 0) {
                DecodeStateFive.position = index + charCount - 2 + tableOffset + fromTable;
                DecodeStateFive.mask = mask;
                builder.append(DecodeStateFive.current = (char) (firstChar + charBase));
                DecodeStateFive.previous = DecodeStateFive.current;
                DecodeStateFive.count = 1;
                while (DecodeStateFive.count < charCount) {
                    byte[] bytes = byteTable;
                    char c;
                    short s2;
                    byte b1;
                    if (bytes != null) {
                        byte b2 = bytes[DecodeStateFive.position--];
                        c = DecodeStateFive.previous;
                        s2 = (byte) (b2 + delta);
                        b1 = DecodeStateFive.mask;
                    } else {
                        short s3 = shortTable[DecodeStateFive.position--];
                        c = DecodeStateFive.previous;
                        s2 = (short) (s3 + delta);
                        b1 = DecodeStateFive.mask;
                    }
                    DecodeStateFive.current = (char) (c + (s2 ^ b1));
                    builder.append(DecodeStateFive.current);
                    DecodeStateFive.previous = DecodeStateFive.current;
                    DecodeStateFive.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * lengthBias 19 makes a length argument of -20 sum to -1, which tells decode to take its count
     * from the table.
     */
    public static void initTables() {
        tableOffset = 367404336;
        lengthBias = 19;
        charBase = 1821139410;
        byteTable = new byte[]{-15, -10, 1, -15};
    }

    public EmptyNode() {
        super(NodeContext.getContext("", -1));
    }

    /**
     * This synchronizes on the class and returns the object created in the static initializer
     * rather than building a new one.
     */
    public static synchronized EmptyNode getInstance() {
        int i = flowState;
        int i1 = i + 71;
        flowCounter = i1 % 128;
        EmptyNode instance;
        if (i1 % 2 == 0) {
            instance = INSTANCE;
            try {
                int i2 = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            instance = INSTANCE;
        }
        i += 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return instance;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        flowState = (flowCounter + 5) % 128;
        // When getEdgeSlop() >> 16 is 0, the length is -20, and -20 + 19 = -1, so decode reads its
        // count from byteTable. When myTid() >> 22 is 0, the index cancels tableOffset and the
        // read starts at the table's front.
        String s = decode((short) TextUtils.getOffsetAfter("", 0), -367404336 - (android.os.Process.myTid() >> 22),
                Color.argb(0, 0, 0, 0) - 1821139300, (byte) (-10 - TextUtils.getCapsMode("", 0, 0)),
                -20 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        flowState = (flowCounter + 99) % 128;
        return s;
    }

    /**
     * This ignores the scope and call parameters and returns a new null-valued JsonValue each
     * time, so no two callers share a result object.
     */
    @Override
    public final JsonValue evaluate(Scope scope, BridgeCallParams bridgeCallParams) {
        JsonValue jsonValue = new JsonValue(null);
        flowState = (flowCounter + 33) % 128;
        return jsonValue;
    }
}
