/*
 * Runs one HTTP fetch off the main thread for a RequestDispatcher and decides what happens with
 * the reply. doInBackground unpacks its four arguments and hands them to loadAndDeliver. While the
 * dispatcher's reporter is not ready, the request is parked as a RetryCallback on that reporter
 * instead of being fetched. A 200 reply is parsed, decrypted when it carries a token, checked
 * against a charset, stored with a timestamp and posted to the main thread for the callback. The
 * static stateSequence and stateIndex counters are shared by all instances and are stepped without
 * locking.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

final class FetchTask extends AsyncTask<Object, Object, Object> {

    /**
     * Package-visible so RetryCallback can reach the same dispatcher when it re-sends a parked
     * request.
     */
    final RequestDispatcher dispatcher;

    private static int stateSequence = 1;

    private static int stateIndex;

    public FetchTask(RequestDispatcher requestDispatcher) {
        dispatcher = requestDispatcher;
    }

    @Override
    public final Object doInBackground(final Object... params) {
        stateIndex = ((stateSequence + 13) % 128);
        try {
            // The casts fix the argument order: a string, the HttpRequest, a string, then the
            // HttpCallback; any other order fails with ClassCastException, which the catch below
            // logs.
            loadAndDeliver((String) params[0], (HttpRequest) params[1], (String) params[2], (HttpCallback) params[3]);
        } catch (Exception e) {
            // Any failure here is logged rather than thrown, so the task finishes with a null
            // result and the callback is not called.
            Logger2.log(
                    decodeWithKey("", (android.os.Process.myPid() >> 22) + 1).intern(),
                    decodeBlocks(new int[]{}, android.os.Process.getGidForName("") + 34)
                            .intern(),
                    e,
                    false);
            return null;
        }
        stateSequence = ((stateIndex + 89) % 128);
        return null;
    }

    private void loadAndDeliver(final String url, final HttpRequest request,
                                final String key, final HttpCallback callback) {
        // Nothing is fetched until the reporter is ready; instead a RetryCallback is registered,
        // and it dispatches the same request again later.
        if (!RequestDispatcher.getConfig(dispatcher).getReporter().isReady()) {
            registerRetry(request, callback);
            stateSequence = ((stateIndex + 125) % 128);
            return;
        }
        try {
            final HttpResponse response = ResponseParser.get(url);
            // A null response or any status other than 200 takes this path; nothing is stored and
            // the callback is not invoked from here.
            if (response == null || response.getStatus().getCode() != 200) {
                if (!RequestDispatcher.getConfig(dispatcher).getReporter().isReady()) {
                    registerRetry(request, callback);
                    return;
                }
                // 403 always counts as retryable; otherwise the parity of the stepped counter
                // picks which of two other fixed codes is compared.
                boolean retryable = response.getStatus().getCode() == 403;
                if (!retryable) {
                    int next = stateIndex + 53;
                    stateSequence = next % 128;
                    retryable = next % 2 == 0
                            ? response.getStatus().getCode() == 27491
                            : response.getStatus().getCode() == 404;
                }
                if (retryable) {
                    // A retryable status leads to a resend only when the URL contains a fixed
                    // decoded string; markRetry flags the request before it goes back through the
                    // dispatcher.
                    if (url.contains(decodeBlocks(new int[]{},
                            View.combineMeasuredStates(0, 0) + 4).intern())) {
                        request.markRetry();
                        dispatcher.fetch(request, callback);
                    }
                }
                return;
            }
            stateSequence = ((stateIndex + 31) % 128);
            // parseResponse returns either the raw body text or its decrypted form, and it throws
            // JSONException on a non-JSON body, which the outer catch handles.
            final String body = parseResponse(ResponseParser.getBody(response));
            float length = PointF.length(0.0F, 0.0F);
            // The length of the zero vector is 0, so the sign expression gives 0 and the charset
            // name is decoded with length 8; a body that charset's encoder cannot represent is
            // logged with the URL and dropped.
            if (!Charset.forName(decodeBlocks(new int[]{},
                    8 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()).newEncoder().canEncode(body)) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Logger2.log(
                        decodeWithKey("", -(packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1)).intern(),
                        decodeWithKey("", 1 - View.MeasureSpec.getSize(0)).intern()
                                + url + decodeBlocks(new int[]{},
                                23 - Color.argb(0, 0, 0, 0)).intern(),
                        (Throwable) null,
                        false);
                return;
            }
            // An empty body is neither stored nor delivered; otherwise it is cached under the key
            // with a timestamp first, and only then is onResponse scheduled on the main thread.
            if (!TextUtils.isEmpty(body)) {
                RequestDispatcher.getStorage(dispatcher).putWithTimestamp(key, body);
                BridgeDispatcher.postToMainThread(
                        new DeliverTask(callback, key, body));
            }
        } catch (final Exception error) {
            // If the reporter has stopped being ready, the request is parked for retry; otherwise
            // the error is only logged together with the URL.
            if (!RequestDispatcher.getConfig(dispatcher).getReporter().isReady()) {
                registerRetry(request, callback);
                return;
            }
            Logger2.log(
                    decodeWithKey("", KeyEvent.normalizeMetaState(0) + 1).intern(),
                    decodeWithKey("", 1 - Color.argb(0, 0, 0, 0))
                            .intern() + url,
                    error,
                    false);
        }
    }

    /**
     * Registers a RetryCallback that holds this task, so that when the reporter signals ready the
     * request is dispatched again and runs as a new FetchTask.
     */
    private void registerRetry(final HttpRequest request, final HttpCallback callback) {
        RequestDispatcher.getConfig(dispatcher)
                .getReporter()
                .addCallback(new RetryCallback(this, request, callback));
        stateIndex = (((stateSequence + 41) % 128));
    }

    /**
     * Parses the body as JSON; an absent or empty token field returns the original text unchanged,
     * else the token and two further fields go with the dispatcher's cached value to
     * Clock.decryptData.
     */
    private static String parseResponse(final String apiResponse) throws JSONException {
        final JSONObject json = new JSONObject(apiResponse);
        final String encryptedToken = json.optString(
                decodeWithKey("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 1)
                        .intern());
        if (TextUtils.isEmpty(encryptedToken)) {
            int next = stateSequence + 59;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                int unused = 6 / 0;
            }
            return apiResponse;
        }
        final String nl = json.optString(
                decodeWithKey("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1)
                        .intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        final String ab = json.optString(
                decodeWithKey("", zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                        .intern());
        return Clock.decryptData(encryptedToken, RequestDispatcher.getCachedValue(),
                nl, ab);
    }

    private static long seedValue = -2648442345803510149L;

    /**
     * Under CharCipher.lock, permutes the input using seedValue and the seed, then XORs each char
     * from index 4 onward; the first four chars are left out of the result. The lock is needed
     * because the loop position and length live in shared static fields of CharCipher.
     */
    private static String decodeWithKey(String input, int seed) {
        char[] array = input != null ? input.toCharArray() : null;
        synchronized (CharCipher.lock) {
            long key = seedValue;
            array = CharCipher.permute(key, array, seed);
            CharCipher.position = 4;
            while (CharCipher.position < array.length) {
                CharCipher.length = (CharCipher.position - 4);
                // For index 6 the char is XORed with array[2] and with 2 * seedValue, then
                // narrowed back to a char.
                array[CharCipher.position] =
                        (char) (int) (array[CharCipher.position] ^
                                array[CharCipher.position % 4] ^
                                CharCipher.length * seedValue);
                CharCipher.position++;
            }
            return new String(array, 4, array.length - 4);
        }
    }

    private static int[] keyTable = {};

    /**
     * Treats each pair of ints as one block, runs it through 16 rounds keyed by a fresh copy of
     * keyTable, writes four chars per block, and returns only the first length chars. The block
     * counters live in shared static fields of BlockCipher, hence the lock.
     */
    private static String decodeBlocks(int[] values, int length) {
        synchronized (BlockCipher.lock) {
            // Each int yields two chars, so output is twice values.length; each step reads two
            // ints, so values must have even length.
            char[] output = new char[values.length << 1];
            char[] temp = new char[4];
            int[] key = keyTable.clone();
            BlockCipher.blockWords = 0;
            while (BlockCipher.blockWords < values.length) {
                temp[0] = (char) (values[BlockCipher.blockWords] >> 16);
                temp[1] = (char) values[BlockCipher.blockWords];
                temp[2] = (char) (values[BlockCipher.blockWords + 1] >> 16);
                temp[3] = (char) values[BlockCipher.blockWords + 1];
                BlockCipher.keyWords = ((temp[0] << 16) + temp[1]);
                BlockCipher.rounds = ((temp[2] << 16) + temp[3]);
                a_2.ﻐ(key);
                // Each round XORs the left word with the next key entry, XORs the result of a_2.ｋ
                // on it into the right word, then swaps the two words.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.keyWords ^= key[round];
                    BlockCipher.rounds =
                            a_2.ｋ(
                                    BlockCipher.keyWords) ^ BlockCipher.rounds;
                    int swap = BlockCipher.keyWords;
                    BlockCipher.keyWords = BlockCipher.rounds;
                    BlockCipher.rounds = swap;
                }
                // This swap undoes the swap from the last round before entries 16 and 17 are mixed
                // in, so key must hold at least 18 entries.
                int swap = BlockCipher.keyWords;
                BlockCipher.keyWords =
                        BlockCipher.rounds;
                BlockCipher.rounds = swap;
                BlockCipher.rounds ^= key[16];
                BlockCipher.keyWords ^= key[17];
                temp[0] = ((char) (BlockCipher.keyWords >>> 16));
                temp[1] = ((char) BlockCipher.keyWords);
                temp[2] = ((char) (BlockCipher.rounds >>> 16));
                temp[3] = ((char) BlockCipher.rounds);
                a_2.ﻐ(key);
                output[(BlockCipher.blockWords << 1)] = temp[0];
                output[((BlockCipher.blockWords << 1) +
                        1)] = temp[1];
                output[((BlockCipher.blockWords << 1) + 2)] = temp[2];
                output[((BlockCipher.blockWords << 1) + 3)] = temp[3];
                BlockCipher.blockWords += 2;
            }
            // length may be shorter than the decoded output, which trims trailing chars from the
            // last block.
            return new String(output, 0, length);
        }
    }

}
