/*
 * Applies a script callback over a list. filter keeps the elements whose callback result is true,
 * map collects every callback result, and forEach runs map and drops its output. Before each
 * callback, the current element is pushed to the front of an argument list, and the callback runs
 * with a target BridgeCallParams and that target's scope. The element is popped afterwards, so one
 * list is reused for every element. On an exception, the error is logged under the caller's name
 * with decoded text and the input list is returned unchanged. The static counters are rewritten as
 * calls run and steer which argument index gets checked.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends AbstractHandler {
    // Counters that choose between branches; updated on every call.
    private static int branchSeed = 1;
    private static int charKey = 165;
    private static int branchState;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private static char[] charTable = {};

    /**
     * Arguments are the source list, the callback, and then an optional BridgeCallParams target
     * and/or a list of extra callback arguments. Without a target, the caller's own params are
     * used.
     */
    public final Object filter(BridgeCallParams bridgeCallParams, List<Object> parameters) throws UnsupportedEncodingException {
        // source is read outside the try so the catch block can return it as the fallback result.
        List source = getArg(parameters, 0, List.class);
        try {
            Callback predicate = getArg(parameters, 1, Callback.class);
            BridgeCallParams target = bridgeCallParams;
            int i = 0;
            List insertedParams = new ArrayList();
            int size = parameters.size();
            if (!(size <= 2)) {
                int seed = branchSeed + 89;
                branchState = seed % 128;
                // Counter parity picks the index to check: an odd seed tests index 4 and an even
                // seed tests index 2. On a match, the target is read from index 2 and the extra
                // arguments from index 3 if present.
                if (seed % 2 != 0 ? isParamOfType(parameters, 4, BridgeCallParams.class)
                        : isParamOfType(parameters, 2, BridgeCallParams.class)) {
                    target = getArg(parameters, 2, BridgeCallParams.class);
                    if (parameters.size() > 3) {
                        insertedParams = getListParam(parameters, 3);
                    }
                } else {
                    // If that check fails, index 2 is taken as the extra-argument list instead.
                    insertedParams = getListParam(parameters, 2);
                    branchState = (branchSeed + 31) % 128;
                }
            }
            List result = new ArrayList();
            while (i < source.size()) {
                // Inserting at position 0 makes the element the callback's first argument, ahead
                // of the extras; for example extras [x] with element a give [a, x].
                insertedParams.add(0, source.get(i));
                // asBoolean decides whether the element is kept, and the original element, not the
                // callback's value, is what goes into the result.
                if (predicate.invoke(target.getScope(), target, insertedParams).asBoolean()) {
                    result.add(source.get(i));
                }
                // Removing index 0 restores the extra list before the next element, so elements
                // never pile up in it.
                insertedParams.remove(0);
                i++;
            }
            return result;
        } catch (Exception e) {
            String tag = bridgeCallParams.getName();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The offset is 128 minus the sign of the zoom controls timeout, so a positive timeout
            // gives 127.
            Logger2.error(tag,
                    decodeText(128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), null, null, "").intern(),
                    e);
            return source;
        }
    }

    // Decodes an obfuscated string by reading the input backwards through the character table.
    private static String decodeText(int offset, String chars, int[] codes, String bytesText) throws UnsupportedEncodingException {
        byte[] bytes = bytesText != null ? bytesText.getBytes("") : null;
        char[] charInput = chars != null ? chars.toCharArray() : null;
        String result;
        // The lock is held for the whole decode because DecoderState's length and index are shared
        // static fields.
        synchronized (DecoderState.lock) {
            char[] table = charTable;
            int key = charKey;
            if (decodeFromBytes) {
                char[] out = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    int index = DecoderState.index;
                    int last = DecoderState.length - 1;
                    int current = DecoderState.index;
                    // Input is read back to front, so output i comes from input length-1-i. The
                    // offset is added on the byte path and subtracted on the char and code paths,
                    // and the key is subtracted from the table char.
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

    /**
     * Delegates to map and ignores the result, so only the callback's side effects carry over.
     */
    public final Object forEach(BridgeCallParams bridgeCallParams, List<Object> parameters) throws UnsupportedEncodingException {
        int seed = branchState + 107;
        branchSeed = seed % 128;
        int parity = seed % 2;
        map(bridgeCallParams, parameters);
        if (parity == 0) {
            int unused = 96 / 0;
        }
        branchState = (branchSeed + 49) % 128;
        // Returns null, so the script call produces no value.
        return null;
    }

    /**
     * Takes the same argument layout as filter, but collects every callback value instead of
     * testing it.
     */
    public final Object map(BridgeCallParams bridgeCallParams, List<Object> parameters) throws UnsupportedEncodingException {
        List source = getArg(parameters, 0, List.class);
        try {
            Callback predicate = getArg(parameters, 1, Callback.class);
            BridgeCallParams target = bridgeCallParams;
            int i = 0;
            List insertedParams = new ArrayList();
            if (parameters.size() > 2) {
                if (isParamOfType(parameters, 2, BridgeCallParams.class)) {
                    int seed = branchState + 83;
                    branchSeed = seed % 128;
                    // Here parity picks where the target is read, after index 2 has been confirmed
                    // to be a BridgeCallParams: index 3 for an even seed and index 2 for an odd
                    // one.
                    if (seed % 2 == 0) {
                        target = getArg(parameters, 3, BridgeCallParams.class);
                    } else {
                        target = getArg(parameters, 2, BridgeCallParams.class);
                    }
                    if (parameters.size() > 3) {
                        insertedParams = getListParam(parameters, 3);
                    }
                } else {
                    insertedParams = getListParam(parameters, 2);
                }
            }
            List result = new ArrayList();
            while (i < source.size()) {
                branchState = (branchSeed + 125) % 128;
                insertedParams.add(0, source.get(i));
                // Each callback's getValue is appended, so the result has exactly one entry per
                // source element, in source order.
                result.add(predicate.invoke(target.getScope(), target, insertedParams).getValue());
                insertedParams.remove(0);
                i++;
            }
            return result;
        } catch (Exception e) {
            Logger2.error(bridgeCallParams.getName(),
                    decodeText(127 + (ViewConfiguration.getWindowTouchSlop() >> 8), null, null, "").intern(),
                    e);
            // On failure the untouched input list comes back, so callers never see a half-built
            // result.
            return source;
        }
    }
}
