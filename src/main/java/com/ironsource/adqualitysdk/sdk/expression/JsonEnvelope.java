/*
 * Pairs a JSONObject payload with a string id and can serialize the pair as a new JSONObject. The
 * one-argument constructor fills the id with a fresh random UUID string; the two-argument form
 * keeps the caller's id as given. toJson puts the payload and the id under two keys built by
 * decodeText, which rebuilds text from a static character table. The getters and toJson also step
 * two static counters, stateIndex and stateCounter, modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEnvelope {
    public final JSONObject getJson() {
        int counter = stateCounter;
        int next = 93+counter;
        stateIndex = (next % 128);
        if (next % 2 != 0) {
            JSONObject result = json;
            int fault= 26 /0;
            return result;
        }
        JSONObject result = json;
        counter+=43;
        stateIndex=(counter%128);
        if (counter%2!=0){
            throw null ;
        }
        return result;
    }

    static {

        cipherChars = new char[0];
    }

    // Rebuilds a string from a slice of the character table: bit-unfolding, rotation, optional reversal and offset subtraction
    private static String decodeText(String encodedText, boolean key,int[] params) {
        try {
            byte[] bits = encodedText != null ? encodedText.getBytes("") : null;
            // The loop index is the shared static ArrayCipherState.index, so each decode holds
            // ArrayCipherState.lock to stop concurrent calls from stepping it.
            synchronized (ArrayCipherState.lock) {
                int start =params[0] ;
                int length = params[1];
                int subtrahend = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                // params are start, length, subtrahend and rotation, in that order; start plus
                // length must stay inside the table, or arraycopy throws.
                System.arraycopy(cipherChars, start, chars, 0, length);
                char[] buffer;
                if (bits != null) {
                    buffer = new char[length];
                    char previous = 0;
                    for (ArrayCipherState.index=0; ArrayCipherState.index<length; ++ArrayCipherState.index) {
                        // Each output is twice the table char plus the bit, minus the previous
                        // output; chars 5 and 6 with bits 1 and 0 give 11, then 12 - 11 = 1.
                        if (bits[ArrayCipherState.index] == 1) {
                            buffer[ArrayCipherState.index] = (char)((chars[ArrayCipherState.index]<<1)+1-previous);
                        } else {
                            buffer[ArrayCipherState.index] = (char)((chars[ArrayCipherState.index]<<1)-previous);
                        }

                        previous = (char)buffer[ArrayCipherState.index];
                    }

                    chars = buffer;
                }

                // This is a left rotation: with length 5 and rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    buffer = new char[length];
                    System.arraycopy(chars, 0, buffer, 0, length);
                    System.arraycopy(buffer, 0, chars, length-rotation, rotation);
                    System.arraycopy(buffer, rotation, chars, 0, length-rotation);
                }

                // The key flag reverses the whole array after rotation, so the two steps do not
                // commute.
                if (key) {
                    buffer = new char[length];

                    for (ArrayCipherState.index=0; ArrayCipherState.index<length; ++ArrayCipherState.index) {
                        buffer[ArrayCipherState.index] = (char)chars[length-ArrayCipherState.index-1];
                    }

                    chars = buffer;
                }

                // Subtraction happens in int and the char cast wraps it, so a result below zero
                // becomes a large char value.
                if (subtrahend > 0) {
                    for (ArrayCipherState.index=0; ArrayCipherState.index<length; ++ArrayCipherState.index) {
                        chars[ArrayCipherState.index] = (char)(chars[ArrayCipherState.index]-params[2]);
                    }
                }

                return new String(chars);
            }
        } catch (Throwable caught) {
            Throwable thrown = caught;
            throw rethrow(thrown);
        }
    }

    private static int stateIndex;
    static {
        stateCounter =1;
        stateIndex=0;
    }

    /**
     * The id is stored as given; nothing here checks it for null or uniqueness.
     */
    public JsonEnvelope(JSONObject json, String id) {
        this.json = json;
        this.id = id;
    }

    public final String getId() {
        // The id is returned as stored, while stateCounter is set from stateIndex modulo 128.
        int index = stateIndex;
        int next =91+index;
        stateCounter =(next%128);
        if (next%2==0) {
            throw null;
        }
        String result = id;
        index+=37;
        stateCounter=(index%128);
        return result;
    }

    private static int stateCounter;
    private static char[] cipherChars;
    private JSONObject json;
    private String id;
    /**
     * The random UUID string becomes the id through the two-argument constructor.
     */
    public JsonEnvelope(JSONObject json) {
        this(json, UUID.randomUUID().toString());
    }

    /**
     * put can throw JSONException, which is declared. The payload goes under the first key and the
     * id under the second; the two decodeText calls differ only in the reversal flag.
     */
    public final JSONObject toJson() throws JSONException{
        JSONObject result = new JSONObject();
        result.put(decodeText("",false,new int[]{}).intern(), json);
        result.put(decodeText("",true,new int[]{}).intern(), id);
        int next = stateIndex + 13;
        stateCounter=(next%128);
        if (next%2==0) {
            int fault=45/0;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
