/*
 * Builds a JSONObject for one transaction by writing optional boolean flags, then the transaction
 * id, then merging the source's defaults and extras on top. Its keys come from decryptString,
 * which runs each pair of ints through a 16-round block routine. That routine keeps its state in
 * static BlockCipher fields, so callers serialize on BlockCipher.lock. A JSONException from the
 * puts is only logged, and the merge step still runs.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayloads {

    private static int payloadCounter = 0;
    private static int rotationIndex = 1;
    /**
     * Cloned on each decode, so the per-call subkey updates never change the shared table.
     */
    private static int[] keyTable = {};

    public static JSONObject buildPayload(String transactionId, JsonSource dataSource, boolean isEmbedded, DeviceInfo deviceInfo) {
        JSONObject payload = new JSONObject();

        try {
            if (isEmbedded) {
                payload.put(decryptString(new int[]{}, 2 - Color.green(0)).intern(), true);
            }
            if (deviceInfo.isLocked()) {
                int next = payloadCounter + 97;
                rotationIndex = next % 128;
                // The branch is chosen by parity: with payloadCounter at 0, next is 97, which is
                // odd, so the true flag is written.
                if (next % 2 == 0) {
                    payload.put(decryptString(new int[]{}, 4 >>> Color.red(0)).intern(), false);
                } else {
                    payload.put(decryptString(new int[]{}, Color.red(0) + 5).intern(), true);
                }
            }
            payload.put(decryptString(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 5).intern(), transactionId);
            rotationIndex = (payloadCounter + 31) % 128;
        } catch (JSONException e) {
            Logger2.log(decryptString(new int[]{}, 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), decryptString(new int[]{}, 50 - ImageFormat.getBitsPerPixel(0)).intern(), e);
        }

        // mergeInto overwrites with put, so extras win over defaults on a shared key, and both can
        // replace the flags and id written above.
        JsonUtils.mergeInto(payload, dataSource.getDefaults());
        JsonUtils.mergeInto(payload, dataSource.getExtras());
        return payload;
    }

    // Decodes an encoded string constant, two ints at a time, keeping the first `length` chars.
    private static String decryptString(int[] data, int length) {
        // The cipher state lives in static BlockCipher fields, so concurrent decodes would corrupt
        // each other without this lock.
        synchronized (BlockCipher.lock) {
            char[] inputBlock = new char[4];
            // Each int yields two 16-bit chars.
            char[] outputBlock = new char[data.length << 1];
            int[] subKeys = (int[]) keyTable.clone();
            BlockCipher.blockWords = 0;
            // Each pass consumes two ints as one block of four chars and emits four chars.
            while (BlockCipher.blockWords < data.length) {
                inputBlock[0] = (char) (data[BlockCipher.blockWords] >> 16);
                inputBlock[1] = (char) data[BlockCipher.blockWords];
                inputBlock[2] = (char) (data[BlockCipher.blockWords + 1] >> 16);
                inputBlock[3] = (char) data[BlockCipher.blockWords + 1];
                BlockCipher.keyWords = (inputBlock[0] << 16) + inputBlock[1];
                BlockCipher.rounds = (inputBlock[2] << 16) + inputBlock[3];
                a_2.ﻐ(subKeys);
                // Each round XORs the left word with a subkey, mixes it into the right word
                // through a_2.ｋ, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.keyWords = subKeys[round] ^ BlockCipher.keyWords;
                    int temp = BlockCipher.keyWords;
                    BlockCipher.rounds = a_2.ｋ(temp) ^ BlockCipher.rounds;
                    BlockCipher.keyWords = BlockCipher.rounds;
                    BlockCipher.rounds = temp;
                }
                // Undoes the last round's swap, then applies the two final subkeys.
                int temp = BlockCipher.keyWords;
                BlockCipher.keyWords = BlockCipher.rounds;
                BlockCipher.rounds = temp;
                BlockCipher.rounds ^= subKeys[16];
                BlockCipher.keyWords ^= subKeys[17];
                inputBlock[0] = (char) (BlockCipher.keyWords >>> 16);
                inputBlock[1] = (char) BlockCipher.keyWords;
                inputBlock[2] = (char) (BlockCipher.rounds >>> 16);
                inputBlock[3] = (char) BlockCipher.rounds;
                a_2.ﻐ(subKeys);
                outputBlock[BlockCipher.blockWords << 1] = inputBlock[0];
                outputBlock[(BlockCipher.blockWords << 1) + 1] = inputBlock[1];
                outputBlock[(BlockCipher.blockWords << 1) + 2] = inputBlock[2];
                outputBlock[(BlockCipher.blockWords << 1) + 3] = inputBlock[3];
                BlockCipher.blockWords += 2;
            }
            // Keeps only the first length chars, which drops padding from the last block.
            return new String(outputBlock, 0, length);
        }
    }
}
