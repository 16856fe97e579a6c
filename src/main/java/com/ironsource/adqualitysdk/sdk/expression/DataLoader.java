/*
 * Keeps JSON request envelopes in a RequestStorage under keys made of a prefix plus each
 * envelope's id, and each public method that touches the store posts that work to the storage's
 * worker handler. loadOrFetch writes an envelope's JSON only while a count read from a prefixed
 * key is at most 10000, logs the write, then posts its callback to the UI thread. saveResponse
 * removes one envelope's entry, while requestItems and fetchCount hand their work to DataLoader$3
 * and DataLoader$2, which answer through ListCallback and CountCallback. Static accessors let
 * those nested tasks reach the private store, keys and limit.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataLoader {
    /**
     * Same value that getMaxCount returns; getMaxCount returns its own 10000 literal and does not
     * read this field.
     */
    private final int mLimit = 10000;
    /**
     * Put in front of every store key by withPrefix, for envelope ids and for the count key alike.
     */
    private final String mPrefix;
    /**
     * Set from the constructor's name argument; buildKey places it between two decoded pieces to
     * form the first argument given to Logger2.log.
     */
    private final String mSuffix;
    private final RequestStorage mStore;
    /**
     * Key for decodeString, used both by the permutation step and in the per-char XOR.
     */
    private static long sKey = 4123541699750076595L;
    private static int sIndex = 1;
    private static int sCounter;

    /**
     * Interface for list callback
     */
    public interface ListCallback {
        void onList(List<JsonEnvelope> requestData);
    }

    /**
     * Interface for count callback
     */
    public interface CountCallback {
        void onCount(int count);
    }

    /**
     * Argument order matters: name becomes mSuffix and prefix becomes mPrefix, and storage is
     * later handed to the nested tasks through getStore.
     */
    public DataLoader(String name, String prefix, RequestStorage storage) {
        mPrefix = prefix;
        mSuffix = name;
        mStore = storage;
    }

    /**
     * Removes the stored entry for this envelope, whose key is mPrefix plus its id; the removal
     * runs later on the worker handler, so it may not have happened yet when this returns.
     */
    public final void saveResponse(final JsonEnvelope requestData) {
        RequestStorage.getWorkerHandler().post(new BridgeCallback() {
            @Override
            public final void execute() {
                DataLoader.getStore(DataLoader.this).remove(DataLoader.getKeyFor(DataLoader.this, requestData));
            }
        });
        int i = sCounter + 67;
        sIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Hands the amount and callback to a DataLoader$3 task on the worker handler; this method
     * reads nothing from the store itself and returns at once.
     */
    public final void requestItems(int amount, final ListCallback callback) {
        RequestStorage.getWorkerHandler().post(new DataLoader$3(this, amount, callback));
        int i = sIndex + 57;
        sCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 68 / 0;
        }
    }

    /**
     * On the worker thread, stores the envelope's JSON unless the count limit is passed, then
     * posts callback to the UI thread; the two early returns for an empty key or a serialisation
     * failure skip callback entirely.
     */
    public final void loadOrFetch(final JsonEnvelope requestData, final BridgeCallback callback) {
        RequestStorage.getWorkerHandler().post(new BridgeCallback() {
            private static int sInnerIndex = 1;
            private static int sCharOffset = 93;
            private static int sInnerCounter;

            // Shifts each char, optionally rotates by the given amount and reverses the result.
            private static String decodeShifted(int length, String str, boolean reverse, int rotation, int offset) {
                char[] chars = (char[]) (str != null ? str.toCharArray() : str);
                synchronized (ShiftCipherState.lock) {
                    // Each output char is input plus offset minus sCharOffset, so with offset 135
                    // and sCharOffset 93 a char c becomes c + 42.
                    char[] result = new char[length];
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        ShiftCipherState.current = chars[ShiftCipherState.index];
                        result[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                        result[ShiftCipherState.index] -= sCharOffset;
                        ShiftCipherState.index++;
                    }
                    // Left rotation by the given amount: for length 5 and rotation 2, "abcde"
                    // becomes "cdeab", and with reverse also set the result is "baedc".
                    if (rotation > 0) {
                        ShiftCipherState.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - ShiftCipherState.shift, ShiftCipherState.shift);
                        System.arraycopy(copy, ShiftCipherState.shift, result, 0, length - ShiftCipherState.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        ShiftCipherState.index = 0;
                        while (ShiftCipherState.index < length) {
                            reversed[ShiftCipherState.index] = result[length - ShiftCipherState.index - 1];
                            ShiftCipherState.index++;
                        }
                        result = reversed;
                    }
                    return new String(result);
                }
            }

            @Override
            public final void execute() {
                sInnerIndex = (sInnerCounter + 27) % 128;
                // The stored count is read under a prefixed key and compared with 10000; a count
                // of exactly 10000 still lets the write happen, while 10001 skips it and goes
                // straight to callback.
                if (DataLoader.getStore(DataLoader.this)
                        .getInt(DataLoader.getPrefixedKey(DataLoader.this,
                        decodeShifted((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1, "", false,
                        1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        135 - View.combineMeasuredStates(0, 0)).intern())) <= DataLoader.getMaxCount(DataLoader.this)) {
                    // The key is mPrefix followed by the envelope id; if it is empty, a message is
                    // logged and the task returns without storing anything or running callback.
                    String storeKey = DataLoader.getKeyFor(DataLoader.this, requestData);
                    if (TextUtils.isEmpty(storeKey)) {
                        Logger2.log(DataLoader.getKey(DataLoader.this),
                                decodeShifted((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12,
                                "", true,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 7,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 192).intern(),
                                decodeShifted(Color.rgb(0, 0, 0) + 16777261,
                                "",
                                true, 25 - Color.blue(0), (byte) KeyEvent.getModifierMetaStateMask() + 183).intern(),
                                true);
                        return;
                    }

                    String requestJson;
                    // If the envelope cannot be turned into JSON, nothing is logged or stored and
                    // callback is not run.
                    try {
                        requestJson = requestData.toJson().toString();
                    } catch (JSONException e) {
                        return;
                    }

                    sInnerCounter = (sInnerIndex + 75) % 128;
                    String key = DataLoader.getKey(DataLoader.this);
                    float length = PointF.length(0.0F, 0.0F);
                    String tag = decodeShifted(12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            "", true,
                            6 - (byte) KeyEvent.getModifierMetaStateMask(),
                            192 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
                    int size = 15 - KeyEvent.getDeadChar(0, 0);
                    int rotation = 2 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The JSON itself is logged under the getKey name, with a tag made by joining
                    // two decoded pieces.
                    Logger2.log(key, tag + 
                            decodeShifted(size, "", true,
                            rotation, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 185).intern(), requestJson, true);
                    // Logging comes before the write, and this task does not change the count key
                    // it checked.
                    DataLoader.getStore(DataLoader.this).putValue(storeKey, requestJson);
                }
                // Reached both after a write and when the limit blocked it, so callback runs on
                // the UI thread in either case when it is not null.
                BridgeCallback next = callback;
                if (next != null) {
                    sInnerCounter = (sInnerIndex + 7) % 128;
                    BridgeDispatcher.runOnUiThread(next);
                }
            }
        });
        sCounter = (sIndex + 13) % 128;
    }


    /**
     * Reading the count and delivering it on the UI thread happen in DataLoader$2 and
     * DataLoader$2$3.
     */
    public final void fetchCount(final CountCallback callback) {
        RequestStorage.getWorkerHandler().post(new DataLoader$2(this, callback));
        sIndex = (sCounter + 7) % 128;
    }

    /**
     * Only wraps the object in a JsonEnvelope; no store or worker handler is involved.
     */
    public static JsonEnvelope parseResponse(JSONObject jsonObject) {
        JsonEnvelope envelope = new JsonEnvelope(jsonObject);
        sCounter = (sIndex + 25) % 128;
        return envelope;
    }

    private String withPrefix(String key) {
        // Plain concatenation, so a null key yields mPrefix followed by the text null.
        String str = mPrefix + key;
        int i = sIndex + 87;
        sCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 34 / 0;
        }
        return str;
    }

    /**
     * Static bridge to the private buildKey, used by the worker task as the name passed to
     * Logger2.log.
     */
    public static String getKey(DataLoader dataLoader) {
        sCounter = (sIndex + 113) % 128;
        String key = dataLoader.buildKey();
        int i = sIndex + 87;
        sCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 54 / 0;
        }
        return key;
    }

    /**
     * Gives the nested worker tasks access to the private store shared by every operation of this
     * loader.
     */
    public static RequestStorage getStore(DataLoader dataLoader) {
        int i = sCounter;
        sIndex = (i + 73) % 128;
        RequestStorage store = dataLoader.mStore;
        sIndex = (i + 65) % 128;
        return store;
    }

    public static int getMaxCount(DataLoader dataLoader) {
        int i = sCounter + 21;
        sIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return 10000;
    }

    /**
     * Resolves an envelope to mPrefix plus its getId value, the key used both to store and to
     * remove it.
     */
    public static String getKeyFor(DataLoader dataLoader, JsonEnvelope requestData) {
        sCounter = (sIndex + 91) % 128;
        String resolveKey = dataLoader.resolveKey(requestData);
        sIndex = (sCounter + 49) % 128;
        return resolveKey;
    }

    /**
     * Applies mPrefix to any key, such as the count key read by loadOrFetch and DataLoader$2.
     */
    public static String getPrefixedKey(DataLoader dataLoader, String key) {
        int i = sIndex + 107;
        sCounter = i % 128;
        if (i % 2 != 0) {
            dataLoader.withPrefix(key);
            throw null;
        }
        String withPrefix = dataLoader.withPrefix(key);
        int i2 = sCounter + 15;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return withPrefix;
    }

    private String resolveKey(JsonEnvelope requestData) {
        int i = sIndex + 19;
        sCounter = i % 128;
        int odd = i % 2;
        String id = requestData.getId();
        if (odd != 0) {
            withPrefix(id);
            throw null;
        }
        return withPrefix(id);
    }

    /**
     * Result is a decoded head, then mSuffix, then a decoded tail, with each decoded piece
     * interned.
     */
    private String buildKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString("", -ExpandableListView.getPackedPositionChild(0L)).intern());
        sb.append(mSuffix);
        sb.append(decodeString("", 1 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
        String key = sb.toString();
        sCounter = (sIndex + 5) % 128;
        return key;
    }

    /**
     * Decodes an encoded string with the class key.
     *
     * @param str encoded string.
     * @param random value passed on to the permutation.
     */
    private static String decodeString(String str, int random) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CharCipher.lock) {
            // The first four permuted chars serve only as XOR masks chosen by position % 4 and are
            // dropped from the returned string, so its length is the permuted length minus 4.
            char[] permute = CharCipher.permute(sKey, charArray, random);
            CharCipher.position = 4;
            while (CharCipher.position < permute.length) {
                CharCipher.length = CharCipher.position - 4;
                // Each char after the fourth is XORed with a mask char and with (position - 4) *
                // sKey, and the cast to char keeps only the low 16 bits; at position 6 the mask is
                // permute[2] and the multiplier is 2.
                permute[CharCipher.position] = (char)(permute[CharCipher.position] ^ permute[CharCipher.position % 4] ^ (CharCipher.length * sKey));
                CharCipher.position++;
            }
            str = new String(permute, 4, permute.length - 4);
        }
        return str;
    }
}
