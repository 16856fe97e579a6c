/*
 * Describes the FairBid SDK to the provider registry. It reports a tag, a name, an SDK info pair
 * and a new FairBidAdapter. All text comes from a decoder that runs a four-slot
 * multiply-with-carry generator and XORs its output into the input chars. Each call passes its own
 * seed character and carry offset, worked out from platform values. In getTag and getName the
 * parity of the flow counter picks one of two formulas.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.fyber.FairBid;

public final class FairBidInfo implements Provider {
    // control-flow counters
    private static int flowIndex;
    /**
     * cipherChar, cipherSeed and cipherMask are XORed into every output char, after the generator
     * value.
     */
    private static char cipherChar;
    private static int cipherSeed = -277002970;
    private static long cipherMask;
    private static int flowCounter = 1;

    @Override
    public final String getTag() {
        // The parity of the step, odd or even, picks which pair of key and offset formulas is
        // used; both end with a 16-bit char key.
        int step = flowCounter + 87;
        flowIndex = step % 128;
        int parity = step % 2;
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key;
        int offset;
        if (parity != 0) {
            key = (char) (36511 >>> (actionTimeout < 1L ? -1 : actionTimeout == 1L ? 0 : 1));
            offset = -457983158 << TextUtils.indexOf("", "");
        } else {
            key = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 36511);
            offset = -457983158 - TextUtils.indexOf("", "");
        }
        return decode(key, "", "\0\0\0\0", offset, "").intern();
    }

    // decodes a string with a four-character rolling key state
    private static String decode(char seed, String encoded, String state, int offset, String keyText) {
        // Clones keyText and state, so the caller's strings stay as they were.
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] input = encoded != null ? encoded.toCharArray() : null;
        synchronized (MixCipherState.lock) {
            char[] keys = keyChars.clone();
            char[] carries = stateChars.clone();
            // The seed perturbs only the first key slot, and the offset only the third carry slot,
            // cut to 16 bits.
            keys[0] = (char) (seed ^ keys[0]);
            carries[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            MixCipherState.index = 0;
            while (true) {
                int index = MixCipherState.index;
                if (index >= length) {
                    return new String(result);
                }
                // Both keyText and state need four chars, since slots up to index 3 are read and
                // written. At i = 0 the loop reads keys[0] and carries[2], then writes carries[3]
                // and keys[3]. At i = 1 it reads keys[1] and the carries[3] it just wrote, then
                // writes slot 0 of each.
                int carryIndex = (index + 2) % 4;
                int nextIndex = (index + 3) % 4;
                int product = keys[index % 4] * 32718;
                char carry = carries[carryIndex];
                // The low part, modulo 65535, becomes the generator output and the new key. The
                // high part, from dividing by 65535, becomes the next carry.
                char value = (char) ((product + carry) % 65535);
                MixCipherState.value = value;
                carries[nextIndex] = (char) ((keys[nextIndex] * 32718 + carry) / 65535);
                keys[nextIndex] = value;
                int position = MixCipherState.index;
                // The output char is the generator value XORed with the input char and the three
                // class constants, cut to 16 bits.
                result[position] = (char) (value ^ input[position] ^ cipherMask ^ cipherSeed ^ cipherChar);
                MixCipherState.index = position + 1;
            }
        }
    }

    @Override
    public final Class getActivityClass() {
        // Returns the FairBid class literal; resolving it requires that library at run time.
        int step = flowIndex = (flowCounter + 69) % 128;
        Class<FairBid> type = FairBid.class;
        int next = step + 79;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 68 / 0;
        }
        return type;
    }

    @Override
    public final HttpRequest.SdkInfo getPair() {
        // Each half of the pair gets its own seed character and carry offset, taken from process
        // and view platform values.
        HttpRequest.SdkInfo pair = new HttpRequest.SdkInfo(
                decode((char) (62341 - TextUtils.getOffsetBefore("", 0)),
                        "", "\0\0\0\0", android.os.Process.myPid() >> 22, "").intern(),
                decode((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6107),
                        "", "\0\0\0\0", 942183947 - Color.green(0), "").intern());
        int step = flowIndex + 91;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int crash = 24 / 0;
        }
        return pair;
    }

    @Override
    public final AdAdapterBase getSettings() {
        // The seed is the low byte of the modifier meta-state mask plus one, cast to char; a new
        // adapter is made on every call.
        FairBidAdapter adapter = new FairBidAdapter(decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                "", "\0\0\0\0", -1350925577 - Color.blue(0), "").intern());
        flowIndex = (flowCounter + 111) % 128;
        return adapter;
    }

    @Override
    public final String getName(){
        // The parity chooses between shifting and subtracting. Both branches derive the key from
        // how AudioTrack.getMaxVolume compares with a threshold.
        int step = flowIndex + 117;
        flowCounter = step % 128;
        char key;
        int offset;
        if (step % 2 == 0) {
            float maxVolume = AudioTrack.getMaxVolume();
            key = (char) (1 >>> (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1));
            offset = -1350925577 << KeyEvent.getDeadChar(1, 1);
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            offset = -1350925577 - KeyEvent.getDeadChar(0, 0);
        }
        String name = decode(key, "", "\0\0\0\0", offset, "").intern();
        flowCounter = (flowIndex + 27) % 128;
        return name;
    }
}
