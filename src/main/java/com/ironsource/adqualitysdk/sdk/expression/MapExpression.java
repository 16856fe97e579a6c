/*
 * Evaluates an object literal: each key maps to a value node, and evaluation resolves every value
 * into one JSONObject. Keys are interned through StringPool when the node is built. The text form
 * is assembled from decoded strings placed around each key and value. decodeText matches
 * CallExpression's version except that the clear text is read as ISO-8859-1.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapExpression extends Node2 {
    private static char[] cipherChars = {};
    /**
     * A HashMap, so the iteration order of both evaluate and toString is not the insertion order.
     */
    private Map<String, Node2> entries;

    public MapExpression(Map<String, Node2> entries, NodeContext ctx) {
        super(ctx);
        // Copies the caller's map so that later changes to it do not affect this node.
        this.entries = new HashMap<String, Node2>();
        for (String key : entries.keySet()) {
            this.entries.put(StringPool.intern(key), entries.get(key));
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(String clear, boolean reversed, int[] p) {
        try {
            // ISO-8859-1 maps each character to one byte, so the byte count equals the character
            // count.
            byte[] clearBytes = clear != null ? clear.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ArrayCipherState.lock) {
                int start = p[0];
                int len = p[1];
                int cdStart = p[2];
                int shift = p[3];
                char[] wheel = cipherChars;
                char[] encoded = new char[len];
                System.arraycopy(wheel, start, encoded, 0, len);
                if (clearBytes != null) {
                    char[] buffer = new char[len];
                    ArrayCipherState.index = 0;
                    char previous = '\0';
                    while (ArrayCipherState.index < len) {
                        int index = ArrayCipherState.index;
                        if (clearBytes[index] == 1) {
                            buffer[index] = (char) ((encoded[index] << 1) + 1 - previous);
                        } else {
                            buffer[index] = (char) ((encoded[index] << 1) - previous);
                        }
                        previous = buffer[index];
                        ArrayCipherState.index = index + 1;
                    }
                    encoded = buffer;
                }
                if (shift > 0) {
                    char[] buffer = new char[len];
                    System.arraycopy(encoded, 0, buffer, 0, len);
                    System.arraycopy(buffer, 0, encoded, len - shift, shift);
                    System.arraycopy(buffer, shift, encoded, 0, len - shift);
                }
                if (reversed) {
                    char[] buffer = new char[len];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < len) {
                        int index = ArrayCipherState.index;
                        buffer[index] = encoded[len - index - 1];
                        ArrayCipherState.index = index + 1;
                    }
                    encoded = buffer;
                }
                if (cdStart > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < len) {
                        int index = ArrayCipherState.index;
                        encoded[index] -= p[2];
                        ArrayCipherState.index = index + 1;
                    }
                }
                result = new String(encoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MapExpression that = (MapExpression) obj;
        // Two nodes are equal when their key sets match and each pair of value nodes is equal.
        return entries != null ? entries.equals(that.entries) : that.entries == null;
    }

    @Override
    public int hashCode() {
        return entries != null ? entries.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // For two entries the output is the opening text, then the text before the key, the first
        // key, the text after the key and the first value, then the separator, the second key with
        // its surrounding texts and the second value, and finally the closing text.
        str.append(decodeText("", true, new int[]{}).intern());
        boolean isEmpty = true;
        for (String key : entries.keySet()) {
            // The flag leaves out the separator before the first entry only.
            if (!isEmpty) {
                str.append(decodeText("", true, new int[]{}).intern());
            }
            str.append(decodeText("", true, new int[]{}).intern());
            str.append(key);
            str.append(decodeText("\0\0\0\0", true, new int[]{}).intern());
            str.append(entries.get(key));
            isEmpty = false;
        }

        return str.append(decodeText("", true, new int[]{}).intern()).toString();
    }

    @Override
    public JsonValue evaluate(Scope scope, BridgeCallParams ctx) {
        JSONObject json = new JSONObject();
        for (String key : entries.keySet()) {
            // Values are resolved one key at a time, so a failure in one value node stops the
            // whole evaluation.
            JsonValue value = entries.get(key).resolve(scope, ctx);
            try {
                // When org.json rejects a value, for example a non-finite number, the failure is
                // logged, that entry is left out and the loop continues.
                json.put(key, value.getValue());
            } catch (JSONException e) {
                Logger2.error(ctx.getName(), decodeText("", true, new int[]{}).intern() + describe(), e);
            }
        }
        // Returns the object even if some entries were left out after a failure.
        return new JsonValue(json);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
