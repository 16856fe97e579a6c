package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Dispatches callbacks to a lazily started background thread or to the main thread.
 * <p>
 * Owns two handlers:
 * <ul>
 *   <li>{@link #backgroundHandler} — bound to a {@link HandlerThread} created on first use.</li>
 *   <li>{@link #mainHandler} — anchored to {@link Looper#getMainLooper()}.</li>
 * </ul>
 * Errors raised while posting are caught and forwarded to {@link Logger2}.
 */
public class BridgeDispatcher {
    private static final Handler mainHandler;
    private static Handler backgroundHandler;
    private static char keyChar;
    private static char[] keyTable;
    private static int sequence;
    private static int stateIndex;

    static {
        stateIndex = 1;
        initTables();
        mainHandler = new Handler(Looper.getMainLooper());
        stateIndex = (BridgeDispatcher.sequence + 83) % 128;
    }

    public static Handler getBackgroundHandler() {
        synchronized (BridgeDispatcher.class) {
            if (BridgeDispatcher.backgroundHandler != null) {
                return BridgeDispatcher.backgroundHandler;
            }
            try {
                HandlerThread t = new HandlerThread(
                        BridgeDispatcher.decodeString(
                                "",
                                (byte)(75 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                10 - (Process.myPid() >> 22)
                        ).intern()
                );
                for (int tries = 0; tries < 3; ++tries) {
                    try {
                        t.start();
                        BridgeDispatcher.backgroundHandler = new Handler(t.getLooper());
                        return BridgeDispatcher.backgroundHandler;
                    } catch (Error e) {
                        final String tag = BridgeDispatcher.decodeString(
                                "",
                                (byte)((ViewConfiguration.getEdgeSlop() >> 16) + 102),
                                KeyEvent.keyCodeFromString("") + 12
                        ).intern();
                        final String msg = BridgeDispatcher.decodeString(
                                "",
                                (byte)(Color.rgb(0, 0, 0) + 16777226),
                                47 - TextUtils.indexOf("", '0', 0, 0)
                        ).intern();
                        Logger2.log(tag, msg, true);
                    }
                }
                BridgeDispatcher.backgroundHandler = new Handler(t.getLooper());
            } catch (Error e2) {
                final String tag2 = BridgeDispatcher.decodeString(
                        "",
                        (byte)(102 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                        12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)
                ).intern();
                final String msg2 = BridgeDispatcher.decodeString(
                        "",
                        (byte)(34 - TextUtils.getTrimmedLength("")),
                        35 - ExpandableListView.getPackedPositionGroup(0L)
                ).intern();
                Logger2.log(tag2, msg2, true);
            }
            return BridgeDispatcher.backgroundHandler;
        }
    }

    public static Handler getMainHandler() {
        final int next = BridgeDispatcher.stateIndex = (BridgeDispatcher.sequence + 81) % 128;
        final Handler handler = BridgeDispatcher.mainHandler;
        BridgeDispatcher.sequence = (next + 57) % 128;
        return handler;
    }

    public static void initTables() {
        BridgeDispatcher.keyChar = '\u0006';
        BridgeDispatcher.keyTable = new char[]{};
    }

    /**
     * Decodes an obfuscated string by pairwise substitution over the key table.
     */
    private static String decodeString(final String name, final byte seed, final int length) {
        final char[] src = (name != null) ? name.toCharArray() : null;
        synchronized (DecodeState.lock) {
            final char[] BRIDGE$TABLE = BridgeDispatcher.keyTable;
            final char BRIDGE$DIV = BridgeDispatcher.keyChar;
            final char[] out = new char[length];
            int j = length;
            if (j % 2 != 0) {
                --j;
                out[j] = (char)(src[j] - seed);
            }
            if (j > 1) {
                DecodeState.countA = 0;
                while (DecodeState.countA < j) {
                    DecodeState.charA = src[DecodeState.countA];
                    DecodeState.charB = src[DecodeState.countA + 1];
                    if (DecodeState.charA == DecodeState.charB) {
                        out[DecodeState.countA] = (char)(DecodeState.charA - seed);
                        out[DecodeState.countA + 1] = (char)(DecodeState.charB - seed);
                    }
                    else {
                        DecodeState.countB = DecodeState.charA / BRIDGE$DIV;
                        DecodeState.seedA = DecodeState.charA % BRIDGE$DIV;
                        DecodeState.indexA = DecodeState.charB / BRIDGE$DIV;
                        DecodeState.seedB = DecodeState.charB % BRIDGE$DIV;
                        if (DecodeState.seedA == DecodeState.seedB) {
                            DecodeState.countB = (DecodeState.countB + BRIDGE$DIV - 1) % BRIDGE$DIV;
                            DecodeState.indexA = (DecodeState.indexA + BRIDGE$DIV - 1) % BRIDGE$DIV;
                            final int idxA = DecodeState.countB * BRIDGE$DIV + DecodeState.seedA;
                            final int idxB = DecodeState.indexA * BRIDGE$DIV + DecodeState.seedB;
                            out[DecodeState.countA] = BRIDGE$TABLE[idxA];
                            out[DecodeState.countA + 1] = BRIDGE$TABLE[idxB];
                        }
                        else if (DecodeState.countB == DecodeState.indexA) {
                            DecodeState.seedA = (DecodeState.seedA + BRIDGE$DIV - 1) % BRIDGE$DIV;
                            DecodeState.seedB = (DecodeState.seedB + BRIDGE$DIV - 1) % BRIDGE$DIV;
                            final int idxA = DecodeState.countB * BRIDGE$DIV + DecodeState.seedA;
                            final int idxB = DecodeState.indexA * BRIDGE$DIV + DecodeState.seedB;
                            out[DecodeState.countA] = BRIDGE$TABLE[idxA];
                            out[DecodeState.countA + 1] = BRIDGE$TABLE[idxB];
                        }
                        else {
                            final int idxA = DecodeState.countB * BRIDGE$DIV + DecodeState.seedB;
                            final int idxB = DecodeState.indexA * BRIDGE$DIV + DecodeState.seedA;
                            out[DecodeState.countA] = BRIDGE$TABLE[idxA];
                            out[DecodeState.countA + 1] = BRIDGE$TABLE[idxB];
                        }
                    }
                    DecodeState.countA += 2;
                }
            }
            return new String(out);
        }
    }

    /**
     * On the main thread, posts the callback to the background thread;
     * on any other thread, runs it directly.
     */
    public static void runAsync(final BridgeCallback callback) {
        BridgeDispatcher.stateIndex = (BridgeDispatcher.sequence + 27) % 128;
        if (isMainThread()) {
            try {
                getBackgroundHandler().post(callback);
            } catch (final Error e) {
                final float minVolume = AudioTrack.getMinVolume();
                final String tag = BridgeDispatcher.decodeString(
                        "",
                        (byte)((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 102),
                        12 - KeyEvent.keyCodeFromString("")
                ).intern();
                final String msg = BridgeDispatcher.decodeString(
                        "",
                        (byte)((ViewConfiguration.getKeyRepeatDelay() >> 16) + 80),
                        35 - ExpandableListView.getPackedPositionChild(0L)
                ).intern();
                Logger2.log(tag, msg, false);
            }
        } else {
            callback.run();
            BridgeDispatcher.sequence = (BridgeDispatcher.stateIndex + 35) % 128;
        }
    }

    /**
     * Posts the callback to the background thread.
     */
    public static void postToBackground(final BridgeCallback callback) {
        final int next = BridgeDispatcher.sequence + 117;
        BridgeDispatcher.stateIndex = next % 128;
        final int parity = next % 2;
        try {
            getBackgroundHandler().post(callback);
        } catch (Error e) {
            Logger2.log(
                    BridgeDispatcher.decodeString(
                            "",
                            (byte)((Process.myPid() >> 22) + 102),
                            KeyEvent.getDeadChar(0, 0) + 12
                    ).intern(), BridgeDispatcher.decodeString(
                            "",
                            (byte)((ViewConfiguration.getTouchSlop() >> 8) + 80),
                            36 - Color.alpha(0)
                    ).intern(), false);
            return;
        }
        if (parity == 0) {
            throw null;
        }
        BridgeDispatcher.sequence = (BridgeDispatcher.stateIndex + 35) % 128;
    }

    /**
     * Runs the callback directly on the main thread, otherwise posts it to the main thread.
     */
    public static void runOnUiThread(final BridgeCallback callback) {
        if (!isMainThread()) {
            postToMainThread(callback);
            BridgeDispatcher.sequence = (BridgeDispatcher.stateIndex + 39) % 128;
            if (BridgeDispatcher.sequence % 2 != 0) {
                throw null;
            }
        }
        else {
            BridgeDispatcher.stateIndex = (BridgeDispatcher.sequence + 53) % 128;
            if (BridgeDispatcher.stateIndex % 2 == 0) {
                callback.run();
                throw null;
            }
            callback.run();
        }
    }

    /**
     * Schedules the callback on the main thread after delayMillis.
     */
    public static void postToMainDelayed(final BridgeCallback callback, final long delayMillis) {
        final int next = BridgeDispatcher.sequence + 85;
        BridgeDispatcher.stateIndex = next % 128;
        final int parity = next % 2;
        try {
            getMainHandler().postDelayed(callback, delayMillis);
        } catch (Error e) {
            final byte seed = (byte)((byte) KeyEvent.getModifierMetaStateMask() + 103);
            final float length = PointF.length(0.0F, 0.0F);
            Logger2.log(
                    BridgeDispatcher.decodeString(
                            "",
                            seed,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12
                    ).intern(), BridgeDispatcher.decodeString(
                            "",
                            (byte)(TextUtils.lastIndexOf("", '0', 0, 0) + 51),
                            37 - View.getDefaultSize(0, 0)
                    ).intern(), false);
            return;
        }
        if (parity == 0) {
            final int unused = 85 / 0;
        }
        BridgeDispatcher.stateIndex = (BridgeDispatcher.sequence + 79) % 128;
    }

    /**
     * Schedules the callback on the background thread after delayMillis.
     */
    public static void postToBackgroundDelayed(final BridgeCallback callback, final long delayMillis) {
        BridgeDispatcher.stateIndex = (BridgeDispatcher.sequence + 33) % 128;
        try {
            getBackgroundHandler().postDelayed(callback, delayMillis);
        } catch (Error e) {
            Logger2.log(
                    BridgeDispatcher.decodeString(
                            "",
                            (byte)((ViewConfiguration.getWindowTouchSlop() >> 8) + 102),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 12
                    ).intern(), BridgeDispatcher.decodeString(
                            "",
                            (byte)(80 - (KeyEvent.getMaxKeyCode() >> 16)),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 36
                    ).intern(), false);
            return;
        }
        final int next = BridgeDispatcher.sequence + 39;
        BridgeDispatcher.stateIndex = next % 128;
        if (next % 2 == 0) {
            final int unused = 3 / 0;
        }
    }

    /**
     * Posts the callback to the main thread (Looper.getMainLooper()).
     */
    public static void postToMainThread(final BridgeCallback callback) {
        BridgeDispatcher.sequence = (BridgeDispatcher.stateIndex + 109) % 128;
        try {
            getMainHandler().post(callback);
        } catch (final Error e) {
            final float complexToFloat = TypedValue.complexToFloat(0);
            final String tag = BridgeDispatcher.decodeString(
                    "",
                    (byte)((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 102),
                    12 - (KeyEvent.getMaxKeyCode() >> 16)
            ).intern();
            final byte seed = (byte)(116 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            final long threadTime = SystemClock.currentThreadTimeMillis();
            final String msg = BridgeDispatcher.decodeString(
                    "",
                    seed,
                    30 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
            ).intern();
            Logger2.log(tag, msg, false);
            return;
        }
        final int next = BridgeDispatcher.sequence + 17;
        BridgeDispatcher.stateIndex = next % 128;
        if (next % 2 == 0) {
            final int unused = 69 / 0;
        }
    }

    private static boolean isMainThread() {
        final int next = BridgeDispatcher.sequence + 75;
        BridgeDispatcher.stateIndex = next % 128;
        if (next % 2 == 0) {
            Looper.myLooper();
            Looper.getMainLooper();
            throw null;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true;
        }
        BridgeDispatcher.stateIndex = (BridgeDispatcher.sequence + 89) % 128;
        return false;
    }

}
