/*
 * Implements Provider by returning the SmaatoSdk class, an SdkInfo pair, an AdapterConfig and two
 * strings, each produced by decodeString from char data and a length. decodeString runs a 16-round
 * pairwise block decryption keyed by the four xorKey chars and keeps its cursor in CharCipher2
 * fields under CharCipher2.lock. Each public method updates one of the static counters rotation
 * and state from the other, modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.smaato.sdk.core.SmaatoSdk;

public final class ViewConfigProvider implements Provider {
    private static int rotation = 1;
    /**
     * The four key chars act together: A and B mix into the second char of each pair, C and D into
     * the first.
     */
    private static char xorKeyA = '\u2bc5';
    private static char xorKeyB = '\u3a26';
    private static int state;
    private static char xorKeyC = '\u486a';
    private static char xorKeyD = '\ue79b';

    @Override
    public final Class getActivityClass() {
        int next = state + 75;
        rotation = next % 128;
        int parity = next % 2;
        Class sdkClass = SmaatoSdk.class;
        if (parity == 0) {
            throw null;
        }
        return sdkClass;
    }

    // Block decryption of char pairs over 16 rounds.
    private static String decodeString(String data, int length) {
        char[] input = (char[]) (data != null ? data.toCharArray() : data);

        synchronized (CharCipher2.lock) {
            char[] output = new char[input.length];
            CharCipher2.position = 0;
            char[] block = new char[2];

            // Input is consumed two chars at a time, so its length must be even; an odd length
            // reads past the end and throws.
            while (CharCipher2.position < input.length) {
                block[0] = input[CharCipher2.position];
                block[1] = input[CharCipher2.position + 1];

                // 58224 is 16 × 40503 modulo 65536, so after 16 subtractions the low 16 bits of
                // delta reach zero and each round undoes one step of the schedule in reverse.
                int delta = 58224;
                for (int round = 0; round < 16; round++) {
                    // The second char is updated first from the unchanged first char, then the
                    // first from the new second; the char casts keep every step within 16 bits.
                    block[1] = (char) (block[1] - (((block[0] + delta) ^ ((block[0] << 4) + xorKeyB)) ^ (xorKeyA + (block[0] >>> 5))));
                    block[0] = (char) (block[0] - (((block[1] + delta) ^ ((block[1] << 4) + xorKeyD)) ^ (xorKeyC + (block[1] >>> 5))));
                    delta -= 40503;
                }

                output[CharCipher2.position] = block[0];
                output[CharCipher2.position + 1] = block[1];
                CharCipher2.position += 2;
            }
            // Only the first length chars are kept, dropping padding from the last pair; a length
            // above the output size throws.
            return new String(output, 0, length);
        }
    }

    @Override
    public final HttpRequest.SdkInfo getPair() {
        int firstLength = 17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an int, so secondLength is 3.
        int secondLength = -16777213 - Color.rgb(0, 0, 0);
        HttpRequest.SdkInfo sdkInfo = new HttpRequest.SdkInfo(decodeString("", firstLength).intern(), decodeString("", secondLength).intern());
        state = (rotation + 55) % 128;
        return sdkInfo;
    }

    @Override
    public final AdAdapterBase getSettings() {
        // The config is built from one decoded string whose length is a constant less the high 16
        // bits of the double-tap timeout.
        AdapterConfig adapterConfig = new AdapterConfig(decodeString("", 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
        int next = rotation + 115;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return adapterConfig;
    }

    @Override
    public final String getName() {
        int length;
        String name;
        String str;
        int next = rotation + 53;
        state = next % 128;
        int parity = next % 2;
        if (parity != 0) {
            length = 42 / TextUtils.indexOf("", 'J', 1, 0);
            str = "";
            name = decodeString(str, length).intern();
        } else {
            length = TextUtils.indexOf("", '0', 0, 0) + 7;
            str = "";
            name = decodeString(str, length).intern();
        }
        return name;
    }

    @Override
    public final String getTag() {
        rotation = (state + 39) % 128;
        // The tag is decoded before rotation is advanced again from state.
        String internString = decodeString("", 29 - KeyEvent.normalizeMetaState(0)).intern();
        int next = state + 23;
        rotation = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return internString;
    }
}
