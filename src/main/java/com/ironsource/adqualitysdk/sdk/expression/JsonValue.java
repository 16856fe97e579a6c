/*
 * Wraps one arbitrary object, which may be a JSON value or a Node2, and offers typed views of it.
 * asBoolean applies truthiness rules by runtime type, asNumber narrows the value to Integer, Long
 * or Double, and toString places String values between two decoded strings. The wrapper also
 * carries three independent flags, set by chainable setters that return this. decrypt is a static
 * decoder that reads its input from the end toward the start and maps each element through
 * keyChars, keeping scratch state in ByteCipherState under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.View;

public final class JsonValue {
    /**
     * Subtracted from each char that decrypt looks up in keyChars.
     */
    private static int offset = 70;
    /**
     * Together with decodeFromChars, selects decrypt's input. The encryptedKey bytes are used
     * first, then the data chars, and otherwise intArray.
     */
    private static boolean decodeFromBytes = true;
    private static int counter = 0;private static int index = 1;
    private static boolean decodeFromChars = true;private static char[] keyChars = {'h'};
    /**
     * Read by getValue, toString, asBoolean and asNumber, and assigned only by the constructor.
     */
    private Object value = null;

    /**
     * Stores the flag and returns this, so calls can be chained.
     */
    public final JsonValue setBoolValue(boolean flag) {
        int n = counter + 45;
        int m = n % 128;
        index = m;
        int i = n % 2;
        this.boolValue = flag;
        if (i == 0) {
            throw null;
        }
        m += 93;
        counter = m % 128;
        return this;
    }

    public final Object getValue() {
        int n = index = (counter + 109) % 128;
        Object obj = this.value;
        counter = (n + 43) % 128;
        return obj;
    }

    // Decodes the source in reverse order through the key table
    private static String decrypt(int key, String data, int[] intArray, String encryptedKey) {
        try {
            // ISO-8859-1 turns each char into one byte, but Java bytes are signed. Chars above 127
            // therefore become negative, and key plus that byte falls below key.
            byte[] keyBytes = encryptedKey != null ? encryptedKey.getBytes("ISO-8859-1") : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char firstChar;
            // ByteCipherState's length and index are static scratch shared by every call, so the
            // whole decode runs under its lock.
            synchronized (ByteCipherState.lock) {
                char[] decryptedKeyChars = keyChars;
                int keyOffset = offset;
                if (decodeFromBytes) {
                    ByteCipherState.length = keyBytes.length;
                    char[] decryptedData = new char[ByteCipherState.length];
                    for (ByteCipherState.index = 0; ByteCipherState.index < ByteCipherState.length; ByteCipherState.index++) {
                        // Output position i reads input position length-1-i, so the result is the
                        // reversed input mapped through keyChars. For example, bytes {b0,b1} give
                        // keyChars[key+b1]-offset followed by keyChars[key+b0]-offset.
                        firstChar = decryptedKeyChars[key + keyBytes[ByteCipherState.length - 1 - ByteCipherState.index]];
                        decryptedData[ByteCipherState.index] = (char) (firstChar - keyOffset);
                    }
                    return new String(decryptedData);
                } else if (decodeFromChars) {
                    ByteCipherState.length = dataChars.length;
                    char[] decryptedData = new char[ByteCipherState.length];
                    for (ByteCipherState.index = 0; ByteCipherState.index < ByteCipherState.length; ByteCipherState.index++) {
                        // Char input works the other way from bytes: key is subtracted from each
                        // element rather than added to it.
                        firstChar = decryptedKeyChars[dataChars[ByteCipherState.length - 1 - ByteCipherState.index] - key];
                        decryptedData[ByteCipherState.index] = (char) (firstChar - keyOffset);
                    }
                    return new String(decryptedData);
                } else {
                    ByteCipherState.length = intArray.length;
                    char[] decryptedData = new char[ByteCipherState.length];
                    for (ByteCipherState.index = 0; ByteCipherState.index < ByteCipherState.length; ByteCipherState.index++) {
                        firstChar = decryptedKeyChars[intArray[ByteCipherState.length - 1 - ByteCipherState.index] - key];
                        decryptedData[ByteCipherState.index] = (char) (firstChar - keyOffset);
                    }
                    return new String(decryptedData);
                }
            }
        } catch (Throwable thrown) {
            // The checked UnsupportedEncodingException and any indexing error are rethrown
            // unchanged, not wrapped.
            throw sneakyThrow(thrown);
        }
    }
    private boolean boolValue;
    private boolean markedTrue = false;

    /**
     * Any object is accepted, including null, and all three flags start false.
     */
    public JsonValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final String toString() {
        index = (counter + 117) % 128;
        // Only String values are placed between the two decoded strings. Any other value goes
        // through String.valueOf, so null prints as null.
        if (this.value instanceof String) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(decrypt(126 - TextUtils.lastIndexOf("", '0', 0), null, null, "").intern());
            sb3.append(this.value);
            StringBuilder append = sb3.append(decrypt(127 - View.resolveSizeAndState(0, 0, 0), null, null, "").intern());
            String s = append.toString();
            int n = counter + 71;
            index = n % 128;
            if (n % 2 == 0) {
                throw null;
            }
            return s;
        }
        return String.valueOf(this.value);
    }

    /**
     * Sets markedTrue, which is separate from marked and boolValue, and returns this.
     */
    public final JsonValue markTrue() {
        int n = index = (counter + 45) % 128;
        this.markedTrue = true;
        int m = n + 29;
        counter = m % 128;
        if (m % 2 != 0) {
            int i = 94 / 0;
        }
        return this;
    }

    private boolean marked;

    /**
     * Sets marked and returns this so calls can be chained.
     */
    public final JsonValue markFlag() {
        int n = index + 105;
        int m = counter = n % 128;
        int i = n % 2;
        this.marked = true;
        index = (m + 81) % 128;
        return this;
    }

    public final boolean getMarked() {
        int n = counter + 67;
        int m = n % 128;
        index = m;
        if (n % 2 == 0) {
            throw null;
        }
        boolean flag = this.marked;
        m += 53;
        counter = m % 128;
        return flag;
    }

    public final boolean getMarkedTrue() {
        int n = index;
        boolean flag = this.markedTrue;
        int m = n + 45;
        counter = m % 128;
        if (m % 2 != 0) {
            int i = 77 / 0;
        }
        return flag;
    }

    /**
     * null is false and a Boolean is returned as it is. Integer, Long and Double are true when
     * non-zero; NaN counts as true because NaN != 0.0. A String is true when non-empty, and any
     * other type, such as a Node2, is true.
     */
    public final boolean asBoolean() {
        int m2 = (index + 103) % 128;
        counter = m2;
        Object obj = this.value;
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Boolean)) {
            if (obj instanceof Integer) {
                return ((Integer) obj).intValue() != 0;
            } else if (obj instanceof Long) {
                return ((Long) obj).longValue() != 0L;
            } else if (obj instanceof Double) {
                return ((Double) obj).doubleValue() != 0.0d;
            } else if (!(obj instanceof String)) {
                return true;
            } else {
                m2 += 7;
                index = m2 % 128;
                return !TextUtils.isEmpty((String) obj);
            }
        }
        return ((Boolean) obj).booleanValue();
    }

    public final boolean getBoolValue() {
        int n = index + 107;
        counter = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return this.boolValue;
    }

    /**
     * Returns the same boxed object for Integer, Long or Double. Any other type, including null, a
     * Float or a numeric String, yields null.
     */
    public final Number asNumber() {
        Object obj = this.value;
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        if (obj instanceof Long) {
            int n = index = (counter + 9) % 128;
            Long l = (Long) obj;
            counter = (n + 107) % 128;
            return l;
        } else if (obj instanceof Double) {
            return (Double) obj;
        } else {
            return null;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(t), though the method
     * itself always throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
