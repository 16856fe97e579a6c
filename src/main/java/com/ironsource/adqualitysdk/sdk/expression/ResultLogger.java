/*
 * Reports a send that produced no response object. Execute passes the caller's callback a failure
 * whose text is a decoded prefix followed by a status code. SendTask builds this with a null
 * response and posts it through BridgeDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.ViewConfiguration;

final class ResultLogger extends BridgeCallback {
    private static int cipherMask = 1349740778;
    private static long cipherKey;
    private static char cipherChar;
    /**
     * May be null, in which case execute reports -1 in place of a status code.
     */
    private HttpResponse message;
    private HttpCallback callback;

    public ResultLogger(HttpResponse message, HttpCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    // Decodes an obfuscated string constant with a rolling xor cipher.
    private static String decode(char seed, String input, String keyText, int keyOffset, String stateText) {
        char[] state = stateText != null ? stateText.toCharArray() : null;
        char[] key = keyText != null ? keyText.toCharArray() : null;
        char[] source = input != null ? input.toCharArray() : null;
        // SendTask's decode also writes the shared DecodeStateThree fields, so both take the same
        // lock while looping.
        synchronized (DecodeStateThree.lock) {
            char[] mixed = state.clone();
            char[] carry = key.clone();
            mixed[0] = (char) (seed ^ mixed[0]);
            carry[2] += (char) keyOffset;
            int length = source.length;
            char[] output = new char[length];
            DecodeStateThree.index = 0;
            while (DecodeStateThree.index < length) {
                int position = DecodeStateThree.index;
                // The four-slot state is walked cyclically; at position 5, next is 3 and previous
                // is 0.
                int next = (position + 2) % 4;
                int previous = (position + 3) % 4;
                int product = mixed[position % 4] * 32718;
                char carried = carry[next];
                // The value is mixed[position mod 4] times 32718 plus carry[next], reduced modulo
                // 65535; the following line stores a similar quotient into carry[previous].
                char value = (char) ((product + carried) % 65535);
                DecodeStateThree.last = value;
                carry[previous] = (char) ((mixed[previous] * 32718 + carried) / 65535);
                mixed[previous] = value;
                output[position] = (char) (value ^ source[position] ^ cipherKey ^ cipherMask ^ cipherChar);
                DecodeStateThree.index = position + 1;
            }
            return new String(output);
        }
    }

    @Override
    public final void execute() throws Exception {
        int errorCode = message != null ? message.getStatus().getCode() : -1;
        callback.onFailure(message,
                decode((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 63102),
                        "",
                        "\0\0\0\0", TextUtils.getOffsetAfter("", 0) - 226178233, "").intern() + errorCode);
    }
}
