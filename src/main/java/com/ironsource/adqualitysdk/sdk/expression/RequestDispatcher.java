/*
 * Accepts fetch requests, returns what storage already holds for the request body, and sends the
 * request in the background when the app config allows. Requests that arrive before AppConfig is
 * ready are queued in pendingTasks under the dispatcher's lock. A lifecycle listener registered in
 * the constructor copies and clears that queue under the same lock, then runs the tasks outside
 * it. sendRequest starts a FetchTask only when AppConfig is both enabled and active. Static
 * accessors expose the storage, reporter config and queue to FetchTask and RetryCallback, and each
 * one steps the shared stateIndex and altStateIndex counters.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class RequestDispatcher {

    private String appKey;
    private RequestStorage storage;
    private ReportSender config;
    /**
     * Guarded by the dispatcher's own monitor; fetch fills it and the listener added in the
     * constructor drains it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Set in the static initializer and not reassigned anywhere else in this class;
     * FetchTask.parseResponse passes it into decryption.
     */
    private static String cachedValue;

    public RequestDispatcher(
            final Context context, final ReportSender config, final String appKey) {
        this.storage =
                new RequestStorage(context,
                        decodeString(
                                127 - TextUtils.getOffsetAfter("", 0), null, null,
                                "").intern(),
                        decodeString(
                                127 + View.MeasureSpec.getMode(0), null, null,
                                "").intern());
        this.config = config;
        this.appKey = appKey;

        final RequestDispatcher self = this;
        AppConfig.getInstance().addListener(new LifecycleListener() {
            @Override
            public void onEvent() {
                final List<Runnable> pendingTasks;
                // The queue is copied and cleared while locked and run after the lock is released,
                // so tasks run without holding the dispatcher, and any entries added while they
                // run stay queued for the next event.
                synchronized (self) {
                    pendingTasks =
                            new ArrayList<Runnable>(getPendingTasks(self));
                    getPendingTasks(self).clear();
                }
                for (Runnable task : pendingTasks) {
                    task.run();
                }
            }
        });
    }

    // The state counters are stepped on each access; some parities end in a throw.
    private synchronized String getAppKey() {
        int next = altStateIndex + 33;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return appKey;
        }
        throw null;
    }

    public static RequestStorage getStorage(RequestDispatcher requestDispatcher) {
        int current = stateIndex;
        altStateIndex = (current + 43) % 128;
        RequestStorage storage = requestDispatcher.storage;
        int next = current + 61;
        altStateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return storage;
    }

    public static ReportSender getConfig(RequestDispatcher requestDispatcher) {
        int next = altStateIndex + 93;
        int state = next % 128;
        stateIndex = state;
        int parity = next % 2;
        ReportSender config = requestDispatcher.config;
        if (parity == 0) {
            throw null;
        }
        state += 109;
        altStateIndex = state % 128;
        if (state % 2 != 0) {
            int unused = 95 / 0;
        }
        return config;
    }

    /**
     * Returns the live list rather than a copy, so callers must hold the dispatcher's lock while
     * changing it, as the constructor's listener does.
     */
    public static List getPendingTasks(RequestDispatcher requestDispatcher) {
        int current = stateIndex;
        altStateIndex = (current + 3) % 128;
        List<Runnable> tasks = requestDispatcher.pendingTasks;
        altStateIndex = (current + 117) % 128;
        return tasks;
    }

    public static String getCachedValue() {
        int state = stateIndex = (altStateIndex + 71) % 128;
        String value = cachedValue;
        altStateIndex = (state + 45) % 128;
        return value;
    }

    /**
     * Goes through fetch, so the same empty-field check, queuing and storage lookup apply to the
     * key/value pair.
     */
    public final String fetchByKey(
            final String key, final String value, final HttpCallback callback) {
        String result = fetch(new HttpRequest.KeyValuePair(key, value), callback);
        int next = stateIndex + 57;
        altStateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final String fetch(
            final HttpRequest request, final HttpCallback callback) {
        // Both key and value must be non-empty; otherwise nothing is sent or queued, and null is
        // returned.
        if (TextUtils.isEmpty(request.getKey()) ||
                TextUtils.isEmpty(request.getValue())) {
            return null;
        }

        final String value = request.getBody();
        final RequestDispatcher self = this;
        boolean sendNow = true;
        // The readiness check and the enqueue share the lock that the listener drains under, so
        // the list is never changed while it is being copied.
        synchronized (this) {
            if (!AppConfig.getInstance().isReady()) {
                sendNow = false;
                pendingTasks.add(new BridgeCallback() {
                    @Override
                    public void execute() {
                        dispatchRequest(self, request, callback);
                    }
                });
            }
        }
        // The immediate send happens outside the lock, so the background task is started without
        // holding the dispatcher.
        if (sendNow) {
            sendRequest(request, callback);
        }

        // Returns storage's value for the request body at once, whether the request was sent or
        // queued; a fresh response reaches the caller only later, through the callback.
        return storage.getValue(value);
    }

    /**
     * Queued tasks and RetryCallback both use this to send a request through a given dispatcher.
     */
    public static void dispatchRequest(RequestDispatcher requestDispatcher,
                                       HttpRequest request, HttpCallback callback) {
        stateIndex = (altStateIndex + 15) % 128;
        requestDispatcher.sendRequest(request, callback);
        int next = altStateIndex + 51;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int unused = 39 / 0;
        }
    }

    private void sendRequest(final HttpRequest request, final HttpCallback callback) {
        final String url = request.getUrl();
        // Built from the app key, a fixed decoded string and the URL; Clock.executeTask then
        // receives this string, the request, the body and the callback, in that order.
        final String key =
                getAppKey() + decodeString(
                        127 - View.MeasureSpec.getSize(0),
                        null, null, "").intern() + url;
        final String value = request.getBody();
        // A request is dropped unless AppConfig is both enabled and active; unlike the not-ready
        // case in fetch, it is not queued for later.
        if (AppConfig.getInstance().isEnabled()) {
            altStateIndex = (stateIndex + 83) % 128;
            if (AppConfig.getInstance().isActive()) {
                Clock.executeTask(new FetchTask(this), key, request, value, callback);
                altStateIndex = (stateIndex + 27) % 128;
            }
        }
    }

    static {
        // Has to run before any decodeString call, because it sets the table, offset and flags
        // that decodeString reads.
        initTables();

        // The zero vector has length 0, so the sign expression yields 0 and cachedValue is decoded
        // with offset 127.
        float length = PointF.length(0.0F, 0.0F);
        cachedValue = decodeString(
                127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), null, null, "")
                .intern();
    }

    public static void initTables() {
        useSecondTable = true;
        useFirstTable = true;
        tableOffset = 195;
        charTable = new char[]{};
    }

    private static boolean useSecondTable;

    private static boolean useFirstTable;

    private static int tableOffset;

    private static char[] charTable;

    /**
     * Picks its input by the table flags: with useFirstTable, the bytes of offsetStr index the
     * table at offset plus each byte; with useSecondTable, the chars of str minus offset;
     * otherwise the ints of tableIndices minus offset. Inputs are read back to front, and each
     * looked-up char is lowered by tableOffset. Its counters live in ByteCipherState, hence the
     * lock.
     */
    private static String decodeString(int offset, String str, int[] tableIndices, String offsetStr) {
        try {
            byte[] bytes = offsetStr != null ? offsetStr.getBytes("") : null;
            char[] chars = str != null ? str.toCharArray() : null;
            String result;

            synchronized (com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.lock) {
                char[] table = charTable;
                int offsetOffset = tableOffset;

                if (useFirstTable) {
                    byte[] values = bytes;
                    com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index = values.length;
                    char[] resultChars = new char[com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index];
                    com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count = 0;
                    while (com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count < com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index) {
                        // For bytes {2, 5} and offset 127, the first output char is table[132] -
                        // tableOffset and the second is table[129] - tableOffset.
                        resultChars[com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count] =
                                (char) (table[offset + values[com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index - 1 -
                                        com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count]] - offsetOffset);
                        com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count++;
                    }
                    result = new String(resultChars);
                } else if (useSecondTable) {
                    char[] values = chars;
                    com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index = values.length;
                    char[] resultChars = new char[com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index];
                    com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count = 0;
                    while (com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count < com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index) {
                        resultChars[com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count] =
                                (char) (table[values[
                                        com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index - 1 - com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count] - offset] -
                                        offsetOffset);
                        com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count++;
                    }
                    result = new String(resultChars);
                } else {
                    int[] values = tableIndices;
                    com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index = values.length;
                    char[] resultChars = new char[com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index];
                    com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count = 0;
                    while (com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count < com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index) {
                        resultChars[com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count] =
                                (char) (table[values[com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.index - 1 -
                                        com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count] - offset] - offsetOffset
                                );
                        com.ironsource.adqualitysdk.sdk.expression.ByteCipherState.count++;
                    }
                    result = new String(resultChars);
                }
            }

            return result;
        } catch (Throwable thrown) {
            // Checked exceptions, such as an unsupported charset name from getBytes, are rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Assigned after the static block above in textual order, so both counters are still 0 while
     * it runs; afterwards altStateIndex is (1 + 65) % 128 = 66.
     */
    private static int stateIndex = 1;

    private static int altStateIndex = (stateIndex + 65) % 128;

}
