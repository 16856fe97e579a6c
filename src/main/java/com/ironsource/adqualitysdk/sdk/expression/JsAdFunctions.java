/*
 * Hooks that the expression layer calls to read values from a BridgeCallParams, from a positional
 * argument list or from singletons (SdkState, AppConfig, OverlayManager, LifecycleRegistry), and
 * to pass events on to a listener, a logger or a posted callback. Every method first updates one
 * of the shared static counters callIndex and stateIndex from the other, modulo 128. In many
 * methods the parity of that new value picks the branch that runs, so a result depends on which
 * calls came before it anywhere in the class. reportEvent builds its log message with
 * decodeLookupString, which works on decoder fields shared through the DecodeStateFive lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class JsAdFunctions extends AbstractHandler {
    /**
     * Shared across all methods and all threads with no locking; each method sets one counter from
     * the other plus a constant, always keeping it in 0..127.
     */
    private static int callIndex = 0;
    private static int stateIndex = 1;

    // Encoded string table read by decodeLookupString
    private static int seed = -1271326602;
    /**
     * Read only when encodedBytes is null; the byte table takes precedence whenever it is present.
     */
    private static short[] encodedShorts = null;
    private static int offset = 67;
    private static int key = 1298927552;
    private static byte[] encodedBytes = {-55, 7, -15, -38, 5, 11, -3, 11, -20, 36, -19, 35};

    /**
     * Example: with callIndex 0, stateIndex becomes 87, which is odd, so the text is returned and
     * callIndex becomes (87 + 23) % 128 = 110.
     */
    public static String getText(final BridgeCallParams params) {
        stateIndex = (callIndex + 87) % 128;
        final BridgeCallArgs args = params.getArgs();

        if (stateIndex % 2 == 0) {
            args.getText();
            throw null;
        } else {
            final String text = args.getText();
            callIndex = (stateIndex + 23) % 128;
            return text;
        }
    }

    /**
     * The event name and its argument list are read from the list at positions that depend on the
     * parity of stateIndex. If no listener is registered in SdkState, the event is dropped. The
     * method returns null in every case.
     */
    public final Object handleCall(final List<Object> args) {
        stateIndex = (callIndex + 57) % 128;

        EventListener listener;
        if (stateIndex % 2 == 0) {
            // In the even branch the positions are swapped: the argument list is at 0 and the name
            // at 1.
            final String eventName = getArg(args, 1, String.class);
            final List<Object> eventArgs = getListParam(args, 0);
            listener = SdkState.getInstance().getListener();

            if (listener != null) {
                stateIndex = (callIndex + 111) % 128;
                listener.onEvent(eventName, eventArgs);
            }
        } else {
            final String eventName = getArg(args, 0, String.class);
            final List<Object> eventArgs = getListParam(args, 1);
            listener = SdkState.getInstance().getListener();

            if (listener != null) {
                stateIndex = (callIndex + 111) % 128;
                listener.onEvent(eventName, eventArgs);
            }
        }
        // Runs on both branches, so the next call's parity depends on whether the listener branch
        // updated stateIndex.
        callIndex = (stateIndex + 53) % 128;
        return null;
    }

    /**
     * Returns a new holder on every call; there is no parity branch here, only a counter update.
     */
    public static DataHolder createDataHolder() {
        DataHolder holder;
        holder = new DataHolder();
        stateIndex = (callIndex + 119) % 128;
        return holder;
    }

    /**
     * Reads the version string from the SDK entry point on every call; nothing is cached.
     */
    public static String getSdkVersion() {
        stateIndex = (callIndex + 19) % 128;

        if (stateIndex % 2 == 0) {
            IronSourceAdQuality.getSDKVersion();
            throw null;
        } else {
            final String version = IronSourceAdQuality.getSDKVersion();
            return version;
        }
    }

    public static DbHolder createDbHolder() {
        DbHolder holder;
        holder = new DbHolder();
        stateIndex = (callIndex + 125) % 128;

        if (stateIndex % 2 == 0) {
            int ignored = 86 / 0;
        }
        return holder;
    }

    /**
     * Turns an integer ad type code into a lowercase type name. If getArg yields null, unboxing it
     * to int throws a NullPointerException.
     */
    public static String getAdTypeName(final List<Object> args) {
        callIndex = (stateIndex + 73) % 128;

        final int typeValue = getArg(args, 0, Integer.class);
        // Locale.ROOT keeps the lowercase result the same whatever the device language is, so
        // Turkish dotless-i rules cannot change the name.
        final String typeName = ISAdQualityAdType.fromInt(typeValue).name().toLowerCase(Locale.ROOT);
        callIndex = (stateIndex + 79) % 128;

        if (callIndex % 2 != 0) {
            throw null;
        }
        return typeName;
    }

    public static String getDisplayName(final BridgeCallParams params) {
        stateIndex = (callIndex + 5) % 128;
        final BridgeCallArgs args = params.getArgs();
        final String displayText = args.getDisplayText();
        callIndex = (stateIndex + 73) % 128;

        if (callIndex % 2 != 0) {
            throw null;
        }
        return displayText;
    }

    public static long getCurrentTime() {
        callIndex = (stateIndex + 79) % 128;

        if (callIndex % 2 != 0) {
            Clock.currentTimeMillis();
            throw null;
        } else {
            final long time = Clock.currentTimeMillis();
            return time;
        }
    }

    /**
     * Returns the time of the last touch recorded by OverlayManager.
     */
    public static long getCurrentLong() {
        // currentTouch also sets both counters, so the value assigned at the next stateIndex
        // update follows that nested call, not only this one.
        stateIndex = (callIndex + 29) % 128;

        if (stateIndex % 2 == 0) {
            currentTouch().getTime();
            int ignored = 54 / 0;
        }
        final long value = currentTouch().getTime();
        stateIndex = (callIndex + 19) % 128;

        if (stateIndex % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Takes the last touch that OverlayManager recorded. getCurrentLong and getTouchJson both
     * dereference the result without a null check.
     */
    private static TouchPoint currentTouch() {
        stateIndex = (callIndex + 87) % 128;
        OverlayManager manager = OverlayManager.getInstance();
        final TouchPoint touch = manager.getLastTouch();
        callIndex = (stateIndex + 15) % 128;
        return touch;
    }

    /**
     * Returns whichever activity LifecycleRegistry currently tracks; which one that is depends on
     * that registry's lifecycle updates.
     */
    public static Activity getActivity() {
        callIndex = (stateIndex + 9) % 128;

        if (callIndex % 2 != 0) {
            LifecycleRegistry.getInstance().getCurrentActivity();
            throw null;
        } else {
            LifecycleRegistry tracker = LifecycleRegistry.getInstance();
            Activity activity = tracker.getCurrentActivity();
            return activity;
        }
    }

    /**
     * Takes the context from the call parameters rather than from the tracked activity.
     */
    public static Object getContext(final BridgeCallParams params) {
        callIndex = (stateIndex + 91) % 128;
        final Context context = params.getAppContext();
        callIndex = (stateIndex + 65) % 128;
        return context;
    }

    /**
     * Reads the ad-data JSON from the AppConfig singleton and returns that same object to the
     * caller.
     */
    public static JSONObject getAdData() {
        stateIndex = (callIndex + 65) % 128;

        if (stateIndex % 2 == 0) {
            AppConfig config = AppConfig.getInstance();
            JSONObject data = config.getAdDataJson();
            int ignored = 44 / 0;
        }
        final AppConfig config = AppConfig.getInstance();
        final JSONObject data = config.getAdDataJson();
        callIndex = (stateIndex + 111) % 128;
        return data;
    }

    /**
     * Uses getTextArgs, unlike getText, which reads the same field from getArgs.
     */
    public static String getStringValue(final BridgeCallParams params) {
        callIndex = (stateIndex + 117) % 128;
        final BridgeCallArgs args = params.getTextArgs();
        final String text = args.getText();
        stateIndex = (callIndex + 115) % 128;
        return text;
    }

    /**
     * Returns the value text of the call's args, as opposed to the key text that getName returns.
     */
    public static String getArgsValue(final BridgeCallParams params) {
        stateIndex = (callIndex + 11) % 128;
        final BridgeCallArgs args = params.getArgs();
        final String value = args.getValueText();
        stateIndex = (callIndex + 45) % 128;

        if (stateIndex % 2 == 0) {
            throw null;
        }
        return value;
    }

    public static JSONObject getJsonData(final BridgeCallParams params) {
        callIndex = (stateIndex + 79) % 128;
        final JSONObject data = params.getJson();
        stateIndex = (callIndex + 59) % 128;

        if (stateIndex % 2 == 0) {
            throw null;
        }
        return data;
    }

    public static String getName(final BridgeCallParams params) {
        stateIndex = (callIndex + 11) % 128;
        final BridgeCallArgs args = params.getArgs();
        final String keyText = args.getKeyText();
        stateIndex = (callIndex + 81) % 128;
        return keyText;
    }

    /**
     * Returns the whole args object so the caller can read several fields from it.
     */
    public static Object getParams(final BridgeCallParams params) {
        stateIndex = (callIndex + 67) % 128;
        final BridgeCallArgs args = params.getArgs();

        if (stateIndex % 2 == 0) {
            int ignored = 49 / 0;
        }
        stateIndex = (callIndex + 107) % 128;
        return args;
    }

    /**
     * Passes a name and JSON payload to params.sendResult. Which argument position holds the name
     * depends on the parity of stateIndex: odd reads name at 0 and data at 1, even swaps them.
     * Returns null.
     */
    public static Object sendEvent(final BridgeCallParams params, final List<Object> args) {
        stateIndex = (callIndex + 45) % 128;

        final String name;
        final JSONObject data;
        if (stateIndex % 2 == 0) {
            name = getArg(args, 1, String.class);
            data = getArg(args, 0, JSONObject.class);
        } else {
            name = getArg(args, 0, String.class);
            data = getArg(args, 1, JSONObject.class);
        }
        params.sendResult(name, data);
        return null;
    }

    /**
     * Wraps the Callback at index 0 in a JsonCallback and posts it to params; a null callback
     * posts nothing. The wrapper keeps scope and params, so later calls run in the scope that was
     * active at registration.
     */
    public final Object registerCallback(final BridgeCallParams params, final List<Object> list, final Scope scope) {
        stateIndex = (callIndex + 19) % 128;
        final Callback callback = getArg(list, 0, Callback.class);
        if (callback != null) {
            params.post(new JsonCallback() {
                @Override
                public final JSONObject call(final String name, final JSONObject data) {
                    // Passes name then data as the two positional arguments, in the order the
                    // callback reads them.
                    final List<Object> callArgs = Arrays.asList(name, data);
                    // The callback's result is cast to JSONObject, so a callback that returns any
                    // other type causes a ClassCastException here.
                    return (JSONObject) callback.invoke(scope, params, callArgs).getValue();
                }
            });
        }
        stateIndex = (callIndex + 41) % 128;

        if (stateIndex % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Logs the string at index 0 with a message built by decodeLookupString. The decoder's
     * parameters are derived from platform calls; for example, MeasureSpec.getSize(0) is 0, so
     * delta is 0.
     */
    public static Object reportEvent(final List<Object> args) {
        callIndex = (stateIndex + 19) % 128;

        short delta = (short) View.MeasureSpec.getSize(0);
        int index = (byte) KeyEvent.getModifierMetaStateMask() + 1271326603;
        long threadTime = SystemClock.currentThreadTimeMillis();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // intern() returns the shared canonical instance of the decoded message.
        Logger2.log(decodeLookupString(delta, index,
                        -1298927486 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (byte) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1),
                        -68 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
                getArg(args, 0, String.class));
        stateIndex = (callIndex + 5) % 128;

        if (stateIndex % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Decodes a string from the encoded table; the shared decoder state is guarded by its lock
    private static String decodeLookupString(short delta, int index, int base, byte mask, int length) {
        String result;
        synchronized (DecodeStateFive.lock) {
            StringBuilder builder = new StringBuilder();
            int offsetValue = offset;
            int count = length + offsetValue;
            int lengthFromTable = 0;
            // A count of exactly -1 means the length is stored in the table itself, at seed +
            // index.
            if (count == -1) {
                lengthFromTable = 1;
            }
            if (lengthFromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    count = (byte) (bytes[seed + index] + offsetValue);
                } else {
                    count = (short) (encodedShorts[seed + index] + offsetValue);
                }
            }
            // A count of zero or less skips the loop, and the result is an empty string.
            if (count > 0) {
                DecodeStateFive.position = index + count - 2 + seed + lengthFromTable;
                DecodeStateFive.shift = mask;
                // The first character comes directly from base + key; only later characters are
                // read from the table.
                builder.append(DecodeStateFive.current = (char) (base + key));
                DecodeStateFive.previous = DecodeStateFive.current;
                DecodeStateFive.index = 1;
                while (DecodeStateFive.index < count) {
                    byte[] bytes = encodedBytes;
                    char previous;
                    short value;
                    byte shift;
                    if (bytes != null) {
                        // The position is decremented after each read, so the table is walked from
                        // high index to low.
                        byte raw = bytes[DecodeStateFive.position--];
                        previous = DecodeStateFive.previous;
                        value = (byte) (raw + delta);
                        shift = DecodeStateFive.shift;
                    } else {
                        short raw = encodedShorts[DecodeStateFive.position--];
                        previous = DecodeStateFive.previous;
                        value = (short) (raw + delta);
                        shift = DecodeStateFive.shift;
                    }
                    // Each character depends on the one before it, so the entries must be
                    // processed strictly in order.
                    DecodeStateFive.current = (char) (previous + (value ^ shift));
                    builder.append(DecodeStateFive.current);
                    DecodeStateFive.previous = DecodeStateFive.current;
                    DecodeStateFive.index++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Uses the same last touch as getCurrentLong, but returns all four fields rather than only the
     * time.
     */
    public static JSONObject getTouchJson() {
        stateIndex = (callIndex + 115) % 128;
        final TouchPoint touch = currentTouch();
        // Converts the last touch's x, y, time and uptime into JSON. This needs a recorded touch
        // to exist, as in currentTouch.
        final JSONObject json = JsonUtils.buildEventData(touch.getX(), touch.getY(), touch.getTime(), touch.getUptime());
        stateIndex = (callIndex + 101) % 128;
        return json;
    }

    /**
     * Reads the flag from AppConfig on each call, so a config change shows up on the next call.
     */
    public static boolean isEnabled() {
        callIndex = (stateIndex + 103) % 128;
        final boolean enabled = AppConfig.getInstance().isEnabled();
        stateIndex = (callIndex + 65) % 128;
        return enabled;
    }

    /**
     * Returns the sampling rate from AppConfig unchanged; this method does not check its range.
     */
    public static double getSamplingRate() {
        callIndex = (stateIndex + 7) % 128;
        final double rate = AppConfig.getInstance().getSamplingRate();
        stateIndex = (callIndex + 123) % 128;

        if (stateIndex % 2 == 0) {
            throw null;
        }
        return rate;
    }

    /**
     * Reads the debug flag from AppConfig on each call, like isEnabled.
     */
    public static boolean isDebugEnabled() {
        callIndex = (stateIndex + 17) % 128;
        final boolean enabled = AppConfig.getInstance().isDebugEnabled();
        stateIndex = (callIndex + 27) % 128;

        if (stateIndex % 2 == 0) {
            throw null;
        }
        return enabled;
    }

    public static EntryHolder createEntryHolder() {
        final EntryHolder holder = new EntryHolder();
        stateIndex = (callIndex + 117) % 128;

        if (stateIndex % 2 == 0) {
            int ignored = 61 / 0;
        }
        return holder;
    }

    /**
     * The returned ListenerHolder starts with a null value, which the caller fills later.
     */
    public static ValueHolder createValueHolder() {
        final ValueHolder holder = new ListenerHolder<>(null);
        callIndex = (stateIndex + 27) % 128;

        if (callIndex % 2 != 0) {
            int ignored = 95 / 0;
        }
        return holder;
    }
}
