/*
 * Turns a script-side error-logging call into one report. logError reads a required severity
 * string and throwable, plus an optional JSONObject and Boolean flag, from the positional
 * parameter list. It builds a tag from the caller's name, text produced by decodeText and the
 * severity's hash, then passes everything to ErrorReporter2.report. decodeText runs under the
 * shared DecoderState lock with this class's static table and key. The static counters are read
 * and rewritten while the arguments are parsed, so their values carry over from one call to the
 * next.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends AbstractHandler {
    // Counters that choose between branches; updated on every call.
    private static int branchSeed = 1;
    private static boolean decodeFromBytes = true;
    private static int branchState;
    private static boolean decodeFromChars = true;
    private static int charKey = 159;
    private static char[] charTable = {'\u00d9'};

    public static Object logError(BridgeCallParams bridgeCallParams, List<Object> parameters) throws UnsupportedEncodingException {
        // Parameter 0 is the severity and must not be null, since its hashCode goes into the tag
        // below before anything is reported.
        String severity = getArg(parameters, 0, String.class);
        // The tag is the caller name, then decoded text, then the hex hash of the severity; for
        // example name "ad" with severity "e" (hashCode 101) gives "ad", the text, then "65".
        // getMaximumFlingVelocity() >> 16 is 0 for any velocity under 65536, which makes the
        // offset 127.
        String errorTag =
                bridgeCallParams.getName() +
                        decodeText(127 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, null, "").intern() +
                        Integer.toHexString(severity.hashCode());
        Throwable error = getArg(parameters, 1, Throwable.class);

        JSONObject json = null;
        boolean includeUserData = false;
        // Indexes past 1 are optional. Either a JSONObject at index 2 may be followed by a Boolean
        // at index 3, or a Boolean sits directly at index 2. Otherwise json stays null and
        // includeUserData stays false.
        if (parameters.size() > 2) {
            if (isParamOfType(parameters, 2, JSONObject.class)) {
                branchSeed = (branchState + 73) % 128;
                json = getArg(parameters, 2, JSONObject.class);
                if (parameters.size() > 3) {
                    int seed = branchState + 37;
                    branchSeed = seed % 128;
                    // The counter's parity picks the index that is checked: an even seed tests
                    // index 2 and an odd seed tests index 3. In both cases the flag itself is read
                    // from index 3.
                    if (seed % 2 == 0 ? isParamOfType(parameters, 2, Boolean.class)
                            : isParamOfType(parameters, 3, Boolean.class)) {
                        includeUserData = getArg(parameters, 3, Boolean.class);
                    }
                }
            } else {
                if (isParamOfType(parameters, 2, Boolean.class)) {
                    int seed = branchSeed + 53;
                    branchState = seed % 128;
                    // Parity picks the index again: an odd seed reads the flag from index 3 and an
                    // even seed reads it from index 2.
                    includeUserData = seed % 2 != 0 ? getArg(parameters, 3, Boolean.class)
                            : getArg(parameters, 2, Boolean.class);
                }
            }
        }

        // Both the plain caller name and the composed tag are passed on, together with json and
        // the flag, which may still hold their null and false defaults.
        ErrorReporter2.report(bridgeCallParams.getName(), severity, errorTag, error, json, includeUserData);
        // Always returns null, so the script call produces no value.
        return null;
    }

    // Decodes an obfuscated string by reading the input backwards through the character table.
    private static String decodeText(int offset, String chars, int[] codes, String bytesText) throws UnsupportedEncodingException {
        // bytesText is encoded as ISO-8859-1, so every byte stands for one char. Each byte, plus
        // offset, is used as an index into the table.
        byte[] bytes = bytesText != null ? bytesText.getBytes("ISO-8859-1") : null;
        char[] charInput = chars != null ? chars.toCharArray() : null;
        String result;
        // The lock is held for the whole decode because DecoderState's length and index are shared
        // static fields, and every decoder writes them while it loops.
        synchronized (DecoderState.lock) {
            char[] table = charTable;
            int key = charKey;
            // decodeFromBytes starts as true and this class never clears it, so the byte path is
            // the one taken. The char and code paths use the same scheme but subtract offset
            // instead of adding it.
            if (decodeFromBytes) {
                char[] out = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    int index = DecoderState.index;
                    int last = DecoderState.length - 1;
                    int current = DecoderState.index;
                    // Output position i is read from input position length-1-i, so the input is
                    // consumed back to front. The key is then subtracted from the table char found
                    // at that index.
                    out[index] = (char) (table[bytes[last - current] + offset] - key);
                    DecoderState.index = current + 1;
                }
                return new String(out);
            }
            if (decodeFromChars) {
                char[] out = new char[DecoderState.length = charInput.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    int index = DecoderState.index;
                    int last = DecoderState.length - 1;
                    int current = DecoderState.index;
                    out[index] = (char) (table[charInput[last - current] - offset] - key);
                    DecoderState.index = current + 1;
                }
                return new String(out);
            }
            char[] out = new char[DecoderState.length = codes.length];
            DecoderState.index = 0;
            while (DecoderState.index < DecoderState.length) {
                int index = DecoderState.index;
                int last = DecoderState.length - 1;
                int current = DecoderState.index;
                out[index] = (char) (table[codes[last - current] - offset] - key);
                DecoderState.index = current + 1;
            }
            result = new String(out);
        }
        return result;
    }

}
