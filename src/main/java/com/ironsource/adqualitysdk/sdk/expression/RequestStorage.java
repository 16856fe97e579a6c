package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.ViewConfiguration;

import java.util.HashMap;

public class RequestStorage {
    private PrefsStore store;

    private static Handler workerHandler;

    public static Handler getWorkerHandler() {
        synchronized (RequestStorage.class) {
            if (workerHandler == null) {
                HandlerThread handlerThread = new HandlerThread(decode((ViewConfiguration.getEdgeSlop() >> 16) + 127, null, null,
                        "").intern());
                handlerThread.start();
                workerHandler = new Handler(handlerThread.getLooper());
            }
            return workerHandler;
        }
    }

    /**
     * Decodes an obfuscated string literal.
     */
    private static String decode(int offset, String encodedChars, int[] encodedInts, String encodedBytes) {
        try {
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            synchronized (ByteCipherState.lock) {
                char[] table = charTable;
                int delta = shift;
                if (useByteKeys) {
                    char[] decoded = new char[ByteCipherState.length = bytes.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        int index = ByteCipherState.index;
                        decoded[index] = (char) (table[bytes[ByteCipherState.length - 1 - index] + offset] - delta);
                        ByteCipherState.index = index + 1;
                    }
                    return new String(decoded);
                }
                if (useCharKeys) {
                    char[] decoded = new char[ByteCipherState.length = chars.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        int index = ByteCipherState.index;
                        decoded[index] = (char) (table[chars[ByteCipherState.length - 1 - index] - offset] - delta);
                        ByteCipherState.index = index + 1;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[ByteCipherState.length = encodedInts.length];
                ByteCipherState.index = 0;
                while (ByteCipherState.index < ByteCipherState.length) {
                    int index = ByteCipherState.index;
                    decoded[index] = (char) (table[encodedInts[ByteCipherState.length - 1 - index] - offset] - delta);
                    ByteCipherState.index = index + 1;
                }
                return new String(decoded);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Key under which the write time of the given key is stored
    private static String timestampKey(String key) {
        return key + decode((android.os.Process.myPid() >> 22) + 127, null, null,
                "").intern();
    }

    /**
     * Create new RequestStorage backed by a {@link PrefsStore}
     */
    public RequestStorage(Context context, String defaultValue, String fileName) {
        store = new PrefsStore(context, defaultValue, fileName);
    }

    /**
     * Receives a value that was read asynchronously
     */
    public interface ValueCallback {
        void onValue(String v1);
    }

    /**
     * Completion callback for asynchronous writes
     */
    public interface CompletionCallback {
        void onComplete();
    }

    /**
     * Store value with timestamp asynchronously
     *
     * @param key String key
     * @param defaultValue String value
     * @param callback CompletionCallback
     */
    public final void putAsync(final String key, final String defaultValue, final CompletionCallback callback) {
        getWorkerHandler().post(new BridgeCallback() {
            @Override
            public void execute() {
                putWithTimestamp(key, defaultValue);
                runCallback(callback);
            }});
    }

    /**
     * Read a value from the store
     *
     * @param directory String key
     * @return String value
     */
    public final String getValue(String directory) {
        return store.getValue(directory);
    }

    /**
     * Get value asynchronously
     *
     * @param directory String key
     * @param valueCallback ValueCallback called on the UI thread with the value
     */
    public final void getAsync(final String directory, final ValueCallback valueCallback) {
        getWorkerHandler().post(new BridgeCallback() {
            @Override
            public void execute() {
                final String value = getValue(directory);
                BridgeDispatcher.runOnUiThread(new BridgeCallback() {
                    @Override
                    public void execute() {
                        valueCallback.onValue(value);
                    }
                });
            }});
    }

    /**
     * Store value together with the time it was written
     *
     * @param directory key
     * @param content value
     */
    public final void putWithTimestamp(String directory, String content) {
        putValue(directory, content);
        putValue(timestampKey(directory), Long.toString(Clock.currentTimeMillis()));
    }

    /**
     * Store value without timestamp
     *
     * @param directory key
     * @param content value
     */
    public final void putValue(String directory, String content) {
        store.putValue(directory, content);
    }

    /**
     * Store value asynchronously with callback
     *
     * @param item key
     * @param content value
     * @param callback CompletionCallback
     */
    public final void putAndNotify(final String item, final String content, final CompletionCallback callback) {
        getWorkerHandler().post(new BridgeCallback() {
            @Override
            public void execute() {
                putValue(item, content);
                runCallback(callback);
            }
        });
    }

    /**
     * Posts an empty task to the UI thread when a callback is given; the callback itself is not invoked.
     *
     * @param callback CompletionCallback
     */
    private void runCallback(final CompletionCallback callback) {
        if (callback != null) {
            BridgeDispatcher.runOnUiThread(new BridgeCallback() {
                @Override
                public void execute() {
                }});
        }
    }

    /**
     * Get integer value from store
     *
     * @param directory key
     * @return int value
     */
    public final int getInt(String directory) {
        return store.getInt(directory);
    }

    /**
     * Get map of entries
     *
     * @param prefix String
     * @param limit int
     * @return map of entries
     */
    public final HashMap<String, String> getEntries(String prefix, int limit) {
        return store.getEntries(prefix, limit);
    }

    /**
     * Remove a value
     *
     * @param directory key
     */
    public final void remove(String directory) {
        store.remove(directory);
    }

    private static char[] charTable = {};
    private static int shift = 100;
    private static boolean useCharKeys = true;
    private static boolean useByteKeys = true;
}
