/*
 * Handles one received Intent as a bridge task. execute compares the intent's action with a
 * decoded string and, on a match, logs and then switches the SDK controller on or off. The switch
 * is posted to the UI thread as a new BridgeCallback, so the controller's start or stop and the
 * SdkController active flag change there, not on the calling thread. A true boolean extra forces
 * stop; otherwise SdkController.isReady, given the stored context, chooses start or stop. Any
 * exception on this path goes to ErrorReporter2 instead of propagating.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class IntentActionTask extends BridgeCallback {
    final SdkController controller;
    private Intent intent;
    private Context context;

    public IntentActionTask(SdkController controller, Intent intent, Context context) {
        this.controller = controller;
        this.intent = intent;
        this.context = context;
    }

    static {
        cipherKey = 6353179027304573999L;
        cipherChars = new char[0];
    }

    private static long cipherKey;
    private static char[] cipherChars;

    // Decodes a slice of the character table, XOR-ing each char with its position times the key and the seed
    private static String decodeString(char seed, int length, int offset) {
        // The loop index is the shared static DecryptState.index, so the whole decode holds
        // DecryptState.lock; two concurrent calls would otherwise step the same counter.
        synchronized (DecryptState.lock) {
            char[] result = new char[length];
            DecryptState.index = 0;

            while (DecryptState.index < length) {
                // The key product is a long, so the XOR runs in 64 bits and the char cast keeps
                // the low 16; at index 0 the product is 0, leaving table char XOR seed.
                result[DecryptState.index] = (char) (cipherChars[offset + DecryptState.index] ^ cipherKey * DecryptState.index ^ seed);

                DecryptState.index++;
            }

            return new String(result);
        }
    }

    static {
        lastToggle = 1;
        nextToggle = 0;
    }

    private static int lastToggle;
    private static int nextToggle;

    @Override
    public final void execute() {
        // The toggle pair is stepped modulo 128, keeping values in 0..127; with lastToggle at 1
        // this gives 40.
        nextToggle = (lastToggle + 39 ) % 128;

        try {
            // decode arguments are built from platform calls that yield fixed values
            String action = intent.getAction();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // The comparison chain turns the value into its sign, -1, 0 or 1; the length below
            // uses the same chain, so it is 38, 37 or 36.
            char actionSeed = (char) (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1));
            int actionLength = 37 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1));
            int actionOffset = TextUtils.getTrimmedLength("");
            // A null action makes equals throw a NullPointerException, which the catch below
            // reports; any other non-matching action does nothing.
            if (action.equals(decodeString(actionSeed, actionLength, actionOffset).intern())) {
                nextToggle = (lastToggle + 99 ) % 128;

                float minVolume = AudioTrack.getMinVolume();
                Logger2.log(SdkController.getLogTag(), decodeString((char) (Color.rgb(0, 0, 0) + 16777216), (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 27, 36 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());

                // getBooleanExtra returns false when the extra is missing, so an intent without it
                // goes on to the readiness check.
                if (intent.getBooleanExtra(decodeString((char) (44419 - (ViewConfiguration.getTapTimeout() >> 16)), (ViewConfiguration.getTapTimeout() >> 16) + 14, 63 - TextUtils.indexOf("", "", 0)).intern(), false)) {
                    Logger2.log(SdkController.getLogTag(), decodeString((char) (8215 - MotionEvent.axisFromString("")), View.resolveSize(0, 0) + 31, KeyEvent.normalizeMetaState(0) + 77).intern());

                    // In this branch the controller stops before the active flag is cleared, both
                    // on the UI thread.
                    BridgeDispatcher.runOnUiThread(new BridgeCallback() {
                        @Override
                        public final void execute() {
                            controller.stop();
                            SdkController.setActive(controller, false);
                        }
                    });
                    return;
                } else if (SdkController.isReady(controller, this.context)) {
                    BridgeDispatcher.runOnUiThread(new BridgeCallback() {
                        @Override
                        public final void execute() {
                            // Here the flag is set to true before start, the reverse of the stop
                            // order.
                            SdkController.setActive(controller, true);
                            controller.start();
                        }
                    });
                    return;
                } else {
                    BridgeDispatcher.runOnUiThread(new BridgeCallback() {
                        @Override
                        public final void execute() {
                            SdkController.setActive( controller, false);
                            controller.stop();
                        }
                    });
                }

                // The two branches above return, so only the not-ready path reaches this update.
                lastToggle = (nextToggle + 47) % 128;
            }
        } catch (Exception error) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The flag passed last is false, and the exception object goes along with the decoded
            // message.
            ErrorReporter2.report(SdkController.getLogTag(), decodeString((char) ((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 2835), 18 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 108).intern(), error, false);
        }
    }
}
