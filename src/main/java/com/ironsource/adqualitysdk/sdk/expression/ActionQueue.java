/*
 * Runs the onComplete of each registered PendingAction on the main thread, once per display frame,
 * while an activity is resumed. register and unregister change pendingTasks inside
 * BridgeDispatcher.runAsync tasks. scheduleFrame starts a loop: each pass posts every pending
 * callback to the main handler, then asks Choreographer for the next frame, whose callback submits
 * the same pass again. onActivityPaused clears frameScheduled, which ends the loop at its next
 * pass, and onActivityResumed restarts it. start must run once to hook these lifecycle events.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.ViewConfiguration;

import java.util.HashMap;

public final class ActionQueue {
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Keyed by the action, so registering an equal action again replaces its entry instead of
     * adding a second one, and unregister removes it by the same key.
     */
    private HashMap<PendingAction, BridgeCallback> pendingTasks = new HashMap<>();

    /**
     * True while the frame loop runs; scheduleFrame sets it and onActivityPaused clears it, and
     * each pass checks it first so the loop stops after a pause.
     */
    private boolean frameScheduled;

    /**
     * Built once by the first pass and reused by later ones; a pass that sees the flag cleared
     * resets it to null.
     */
    private Choreographer.FrameCallback frameCallback;

    /**
     * Non-null once start has run, which turns later start calls into no-ops.
     */
    private ActivityCallbacksAdapter lifecycleCallback;

    private static ActionQueue instance;

    private static char secondRightKey = '\u1b14';
    private static char secondLeftKey = '\ud1cb';
    private static char firstRightKey = '\u5598';
    private static char firstLeftKey = '\u8c3e';

    /**
     * Private Constructor
     */
    private ActionQueue() { }

    /**
     * Returns the shared instance.
     * @return instance of ActionQueue
     */
    public static synchronized ActionQueue getInstance() {
        // Lazy creation is guarded by the static synchronized method, so concurrent first calls
        // share one instance.
        if (instance == null) {
            instance = new ActionQueue();
        }
        return instance;
    }

    /**
     * Decodes an obfuscated string literal.
     */
    private static String decode(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // PairCipherState.position is shared static state, so the lock keeps concurrent decodes
        // from overwriting each other's progress.
        synchronized (PairCipherState.lock) {
            char[] decoded = new char[chars.length];
            PairCipherState.position = 0;
            char[] block = new char[2];
            // Input is processed two chars at a time, and only the first length decoded chars are
            // returned.
            while (true) {
                int index = PairCipherState.position;
                if (index >= chars.length) {
                    return new String(decoded, 0, length);
                }
                block[0] = chars[index];
                index++;
                block[1] = chars[index];
                int sum = 58224;
                // Each pair goes through 16 rounds that mix both chars with the four static keys
                // and a running sum that starts at 58224 and drops by 40503 per round; the char
                // casts keep every value within 16 bits.
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char newSecond = (char) (second - (first + sum ^ (first << 4) + secondLeftKey ^ (first >>> 5) + secondRightKey));
                    block[1] = newSecond;
                    int mixed = newSecond + sum ^ (newSecond << 4) + firstLeftKey;
                    block[0] = (char) (first - ((newSecond >>> 5) + firstRightKey ^ mixed));
                    sum -= 40503;
                }
                int position = PairCipherState.position;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                PairCipherState.position = position + 2;
            }
        }
    }

    /**
     * Register a pending action to queue.
     *
     * @param pendingAction action to be queued
     */
    public final void register(final PendingAction pendingAction) {
        // Work is handed to runAsync, so the action is queued after this call returns, not during
        // it.
        BridgeDispatcher.runAsync(new BridgeCallback() {
            @Override
            public void execute() {
                pendingTasks.put(pendingAction, new BridgeCallback() {
                    public void execute() {
                        pendingAction.onComplete();
                    }
                });
                // Starts the frame loop if it is not already running; when it is running, the new
                // entry is picked up on the next pass.
                scheduleFrame();
            }
        });
    }

    /**
     * Unregister a pending action from queue
     *
     * @param pendingAction action to be unqueued
     */
    public final void unregister(final PendingAction pendingAction) {
        BridgeDispatcher.runAsync(new BridgeCallback() {
            @Override
            public void execute() {
                pendingTasks.remove(pendingAction);
            }
        });
    }

    /**
     * Check for pending actions and schedule a frame for processing them
     */
    private void scheduleFrame() {
        // Returns early when the loop already runs or nothing is queued; for example, the first
        // register starts the loop and a second one returns here.
        if (frameScheduled || new HashMap<>(pendingTasks).isEmpty()) {
            return;
        }
        // Set before the async pass is queued, so calls made in between do not start a second
        // loop.
        frameScheduled = true;
        BridgeDispatcher.runAsync(new BridgeCallback() {
            @Override
            public void execute() {
                // After a pause has cleared the flag, the pass ends without requesting another
                // frame, and dropping the callback lets the next start build a fresh one.
                if (!frameScheduled) {
                    frameCallback = null;
                    return;
                }
                // Iterating over a copy keeps register and unregister calls made during the pass
                // from disturbing the loop.
                HashMap<PendingAction, BridgeCallback> copy = new HashMap<>(pendingTasks);
                for (PendingAction action : copy.keySet()) {
                    handler.post(copy.get(action));
                }
                if (frameCallback == null) {
                    // Each frame posts this task again
                    final BridgeCallback frameTask = this;
                    frameCallback = new Choreographer.FrameCallback(){
                        @Override
                        public void doFrame(long frameTimeNanos) {
                            try {
                                // An Error from posting is caught and logged here, so it does not
                                // escape doFrame.
                                BridgeDispatcher.postToBackground(frameTask);
                            } catch (Error e) {
                                Logger2.log(decode("",
                                                TextUtils.indexOf("", '0', 0, 0) + 13).intern(),
                                        decode("",
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 14).intern(),
                                        e, true);
                            }
                        }
                    };
                }
                // A frame callback fires once per post, so each pass must post it again to reach
                // the next frame.
                Choreographer.getInstance().postFrameCallback(frameCallback);
            }
        });
    }

    /**
     * Start action queue
     */
    public final synchronized void start() {
        BridgeDispatcher.runAsync(new BridgeCallback() {
            public void execute() {
                if (lifecycleCallback != null) {
                    return;
                }
                lifecycleCallback = new ActivityCallbacksAdapter() {
                    public void onActivityResumed(Activity activity) {
                        BridgeDispatcher.runAsync(new BridgeCallback() {
                            public void execute() {
                                scheduleFrame();
                            }
                        });
                    }
                    // The flag is cleared two runAsync hops later; the loop then stops at its next
                    // pass, and a resume restarts it through scheduleFrame.
                    public void onActivityPaused(Activity activity) {
                        BridgeDispatcher.runAsync(new BridgeCallback() {
                            public void execute() {
                                BridgeDispatcher.runAsync(new BridgeCallback() {
                                    public void execute() {
                                        frameScheduled = false;
                                    }
                                });
                            }});
                    }
                };
                // Listener registration happens on the main thread, and the scheduleFrame that
                // follows starts the loop if actions were registered before start.
                handler.post(new BridgeCallback() {
                    public void execute() {
                        LifecycleRegistry.getInstance().register(lifecycleCallback);
                        BridgeDispatcher.runAsync(new BridgeCallback() {
                            public void execute() {
                                scheduleFrame();
                            }
                        });
                    }
                });
            }
        });
    }

}
