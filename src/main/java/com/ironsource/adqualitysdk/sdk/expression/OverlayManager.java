/*
 * Puts invisible touch-watching overlays on the app's view groups and keeps the latest valid touch
 * position. attachViewMonitor subscribes to ViewAttachMonitor, and each attached ViewGroup goes
 * through requestOverlay into attachOverlay. In a resumed activity, attachOverlay adds one
 * transparent TouchLayout per group through a main-thread AttachTask. In an activity that is only
 * started, attachToChildren instead binds touch listeners to the group, its leaf views and,
 * recursively, its nested groups. Touches from both paths reach handleTouch, which copies the
 * event and stores in-range screen coordinates as the TouchPoint that getLastTouch returns.
 * detachAll removes tracked overlays and ends monitoring, and the manager is a lazily created
 * singleton.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class OverlayManager
{
    // Call counters; their parity picks the branch taken in several methods.
    private static int cycle;
    private static int cycleNext;
    private static OverlayManager instance;
    /**
     * Key array for decodeString, which clones it on each call so the per-call key work never
     * touches this shared array.
     */
    private static int[] cipherKey;
    /**
     * Overlays added so far, keyed weakly so an overlay dropped from every view hierarchy can be
     * collected; the values are placeholders only. It is guarded by this, and detachAll walks its
     * keys to pull each overlay out of its parent.
     */
    private Map<RelativeLayout, Object> overlays;
    /**
     * Non-null exactly while monitoring is active; attachViewMonitor and detachAll both use it as
     * their on/off flag under the instance lock.
     */
    private ViewAttachListener listener;

    /**
     * Latest accepted touch, read and written under the instance lock. The constructor sets it to
     * all -1 values, and getLastTouch returns that until the first in-range touch is stored.
     */
    private TouchPoint touchPoint;

    /**
     * Static entry that builds the layout listener for one group through buildLayoutListener.
     */
    public static View.OnLayoutChangeListener createLayoutListener(OverlayManager mOverlayManager, ViewGroup viewGroup) {
        int offset = cycle + 63;
        cycleNext = offset % 128;
        if (offset % 2 != 0) {
            mOverlayManager.buildLayoutListener(viewGroup);
            throw null;
        }
        View.OnLayoutChangeListener onLayoutChangeListener = mOverlayManager.buildLayoutListener(viewGroup);
        offset = cycleNext + 69;
        cycle = offset % 128;
        if (offset % 2 == 0) {
            throw null;
        }
        return onLayoutChangeListener;
    }

    /**
     * The listener captures viewGroup and this manager. Whichever view it is registered on, a
     * layout change there re-runs requestOverlay for the captured group, not the view that
     * changed. attachToChildren registers the same instance on nested groups, so a layout pass in
     * any of them re-checks the top group.
     */
    private View.OnLayoutChangeListener buildLayoutListener(final ViewGroup viewGroup) {
        final View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
            private static int cycleNext;
            private static int cycle = 1;
            private static boolean useBytes = true;
            private static int offset = 290;
            private static boolean useChars = true;
            private static char[] table = {};

            // Decodes an obfuscated string by reading a character table in reverse order.
            private static String decode(int shift, String charSource, int[] codeSource, String byteSource) {
                byte[] bytes;
                try {
                    bytes = byteSource != null ? byteSource.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                char[] chars = charSource != null ? charSource.toCharArray() : null;
                String result;
                // TableDecodeState keeps the loop index and length as shared statics, so the whole
                // decode holds its lock to stop concurrent calls from overwriting them.
                synchronized (TableDecodeState.lock) {
                    char[] source = table;
                    int base = offset;
                    if (useBytes) {
                        char[] out = new char[TableDecodeState.length = bytes.length];
                        TableDecodeState.index = 0;
                        while (TableDecodeState.index < TableDecodeState.length) {
                            int index = TableDecodeState.index;
                            out[index] = (char) (source[bytes[TableDecodeState.length - 1 - index] + shift] - base);
                            TableDecodeState.index = index + 1;
                        }
                        return new String(out);
                    }
                    if (useChars) {
                        char[] out = new char[TableDecodeState.length = chars.length];
                        TableDecodeState.index = 0;
                        while (TableDecodeState.index < TableDecodeState.length) {
                            int index = TableDecodeState.index;
                            out[index] = (char) (source[chars[TableDecodeState.length - 1 - index] - shift] - base);
                            TableDecodeState.index = index + 1;
                        }
                        return new String(out);
                    }
                    char[] out = new char[TableDecodeState.length = codeSource.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        int index = TableDecodeState.index;
                        out[index] = (char) (source[codeSource[TableDecodeState.length - 1 - index] - shift] - base);
                        TableDecodeState.index = index + 1;
                    }
                    result = new String(out);
                }
                return result;
            }

            @Override
            public final void onLayoutChange(View view, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
                cycle = (cycleNext + 103) % 128;
                // While SdkState reports blocked, layout changes do nothing, so no overlay or
                // child listener is added from this path.
                if (!SdkState.getInstance().isBlocked()) {
                    cycle = (cycleNext + 91) % 128;
                    try {
                        // Passing this listener back reuses one instance per captured group.
                        // AttachTask and attachToChildren remove it before adding it, so it never
                        // stacks on one view.
                        OverlayManager.requestOverlay(OverlayManager.this, viewGroup, this);
                    } catch (Throwable e) {
                        // Failures are reported and swallowed, so an error here ends only this
                        // callback and not the host view's layout pass.
                        ErrorReporter2.report(decode(127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, null,
                                "")
                                .intern(),
                                decode(Color.alpha(0) + 127, null, null,
                                "")
                                .intern(), e, false);
                        return;
                    }
                    int next = cycle + 25;
                    cycleNext = next % 128;
                    if (next % 2 != 0) {
                        int trap = 90 / 0;
                    }
                }
            }
        };
        cycleNext = (cycle + 73) % 128;
        return onLayoutChangeListener;
    }

    /**
     * Static wrapper that the posted child walk in attachToChildren uses to recurse into a nested
     * group.
     */
    public static void attachListener(final OverlayManager overlayManager, final ViewGroup viewGroup, final View.OnLayoutChangeListener onLayoutChangeListener) {
        int next = cycle + 63;
        cycleNext = next % 128;
        int parity = next % 2;
        overlayManager.attachToChildren(viewGroup, onLayoutChangeListener);
        if (parity != 0) {
            throw null;
        }
        next = cycleNext + 79;
        cycle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Delegates the binding to ListenerBinder.bindTouch; attachTouchListener is the public path
     * here.
     */
    private static void applyTouchListener(final View view, final TouchEvent.TouchListener touchListener) {
        cycleNext = (cycle + 87) % 128;
        ListenerBinder.bindTouch(view, touchListener);
        int next = cycleNext + 115;
        cycle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static void attachTouchListener(final View view, final TouchEvent.TouchListener touchListener) {
        int next = cycleNext + 117;
        cycle = next % 128;
        int parity = next % 2;
        applyTouchListener(view, touchListener);
        if (parity == 0) {
            int trap = 27 / 0;
        }
        cycleNext = (cycle + 15) % 128;
    }

    // Decodes an encrypted string with a 16-round Feistel-style block cipher.
    private static String decodeString(final int[] array, final int n) {
        // The block halves and index are shared statics in BlockCipher, so the lock keeps
        // concurrent decodes apart.
        synchronized (BlockCipher.lock) {
            final char[] value = new char[4];
            final char[] value2 = new char[array.length << 1];
            final int[] key = cipherKey.clone();
            BlockCipher.index = 0;
            while (true) {
                int i = BlockCipher.index;
                if (i >= array.length) {
                    return new String(value2, 0, n);
                }
                final int n2 = array[i];
                char c0 = value[0] = (char) (n2 >> 16);
                char c1 = value[1] = (char) n2;
                char c2 = value[2] = (char) (array[i + 1] >> 16);
                char c3 = value[3] = (char) array[i + 1];
                // The four 16-bit pieces are joined back into two 32-bit halves, high piece first.
                BlockCipher.left = (c0 << 16) + c1;
                BlockCipher.right = (c2 << 16) + c3;
                a_2.ﻐ(key);
                for (int j = 0; j < 16; j++) {
                    // Each round XORs key[j] into left, mixes the result into right, and then
                    // swaps the halves.
                    BlockCipher.right = a_2.ｋ(BlockCipher.left ^= key[j]) ^ BlockCipher.right;
                    final int left = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = left;
                }
                // The swap after the last round is undone, and then key[16] and key[17] are XORed
                // into right and left.
                final int left = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = left;
                BlockCipher.right = left ^ key[16];
                BlockCipher.left ^= key[17];
                final int newLeft = BlockCipher.left;
                value[0] = (char) (newLeft >>> 16);
                value[1] = (char) newLeft;
                final int newRight = BlockCipher.right;
                value[2] = (char) (newRight >>> 16);
                value[3] = (char) newRight;
                a_2.ﻐ(key);
                final int n4 = BlockCipher.index;
                // The block at int index n4 writes chars 2*n4 to 2*n4+3. Because n4 steps by 2,
                // blocks never overlap: n4 = 2 fills chars 4..7.
                value2[n4 << 1] = value[0];
                value2[(n4 << 1) + 1] = value[1];
                value2[(n4 << 1) + 2] = value[2];
                value2[(n4 << 1) + 3] = value[3];
                BlockCipher.index = n4 + 2;
            }
        }
    }

    /**
     * Registers the attach observer only if none is active, so repeated calls are harmless. The
     * instance lock orders it against detachAll.
     */
    public final synchronized void attachViewMonitor() {
        cycleNext = (cycle + 41) % 128;
        if (listener == null) {
            this.listener = new ViewAttachListener() {
                @Override
                public final void onViewAttached(final View view) {
                    if (!SdkState.getInstance().isBlocked()) {
                        if (view instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) view;
                            // Inside an activity, the target is chosen relative to the content
                            // view rather than taken as the attached root; see findChildOfAncestor
                            // for which group results.
                            if (viewGroup.getContext() instanceof Activity) {
                                viewGroup = resolveTargetGroup(viewGroup,
                                        (ViewGroup) ((Activity) viewGroup.getContext()).findViewById(android.R.id.content));
                            }
                            OverlayManager overlayManager = OverlayManager.this;
                            // Each attach event builds a fresh layout listener bound to the
                            // resolved group.
                            requestOverlay(overlayManager, viewGroup, createLayoutListener(overlayManager, viewGroup));
                        }
                    } else {
                        // An attach event that arrives while blocked tears down every tracked
                        // overlay and ends monitoring.
                        OverlayManager.this.detachAll();
                    }
                }

                @Override
                public final void onViewDetached(final View view) {
                }
            };

            ViewAttachMonitor.getInstance().addObserver(this.listener);
            cycleNext = (cycle + 59) % 128;
        }
    }

    /**
     * Does nothing unless monitoring is active. It detaches each tracked overlay, forgets all of
     * them and unregisters the observer.
     */
    public final synchronized void detachAll() {
        int next = (cycle + 3) % 128;
        cycleNext = next;
        if (this.listener != null) {
            next += 77;
            cycle = next % 128;
            final Iterator<RelativeLayout> iterator;
            if (next % 2 == 0) {
                iterator = this.overlays.keySet().iterator();
                int trap = 95 / 0;
            } else {
                iterator = this.overlays.keySet().iterator();
            }
            while (iterator.hasNext()) {
                cycleNext = (cycle + 21) % 128;
                final View view = iterator.next();
                // An overlay without a ViewGroup parent is not touched here and is only forgotten
                // by the clear below.
                final ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    int step = cycle + 69;
                    cycleNext = step % 128;
                    if (step % 2 != 0) {
                        ((ViewGroup) parent).removeView(view);
                        int trap = 78 / 0;
                        continue;
                    }
                    ((ViewGroup) parent).removeView(view);
                }
            }
            // The map is cleared after the loop so the key iterator stays valid while it runs.
            this.overlays.clear();
            ViewAttachMonitor.getInstance().removeObserver(this.listener);
            this.listener = null;
        }
    }

    /**
     * Static entry used by TouchLayout and by the child touch listeners to hand a touch to
     * handleTouch.
     */
    public static void dispatchTouch(final OverlayManager overlayManager, final MotionEvent motionEvent) {
        int next = cycle + 107;
        cycleNext = next % 128;
        int parity = next % 2;
        overlayManager.handleTouch(motionEvent);
        if (parity != 0) {
            throw null;
        }
        cycle = (cycleNext + 71) % 128;
    }

    /**
     * The event is copied with MotionEvent.obtain because the framework may recycle the original
     * once dispatch returns, while the callback reads it later.
     */
    private void handleTouch(final MotionEvent motionEvent) {
        try {
            final MotionEvent obtain = MotionEvent.obtain(motionEvent);
            BridgeDispatcher.runAsync(new BridgeCallback() {
                private static int cycleNext;
                private static int cycle = 1;
                private static char[] table = {};

                // Decodes an obfuscated string from a slice of the character table.
                private static String decode(String bitSource, boolean reverse, int[] params) {
                    byte[] bits;
                    try {
                        bits = bitSource != null ? bitSource.getBytes("") : null;
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    String result;
                    // ShiftDecodeState's shared index is why the whole body holds its lock.
                    synchronized (ShiftDecodeState.lock) {
                        int start = params[0];
                        int length = params[1];
                        int shift = params[2];
                        int rotation = params[3];
                        char[] source = table;
                        char[] chars = new char[length];
                        System.arraycopy(source, start, chars, 0, length);
                        if (bits != null) {
                            char[] out = new char[length];
                            ShiftDecodeState.index = 0;
                            char previous = '\0';
                            while (ShiftDecodeState.index < length) {
                                int index = ShiftDecodeState.index;
                                if (bits[index] == 1) {
                                    out[index] = (char) ((chars[index] << 1) + 1 - previous);
                                } else {
                                    out[index] = (char) ((chars[index] << 1) - previous);
                                }
                                previous = out[index];
                                ShiftDecodeState.index = index + 1;
                            }
                            chars = out;
                        }
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        }
                        if (reverse) {
                            char[] out = new char[length];
                            ShiftDecodeState.index = 0;
                            while (ShiftDecodeState.index < length) {
                                int index = ShiftDecodeState.index;
                                out[index] = chars[length - index - 1];
                                ShiftDecodeState.index = index + 1;
                            }
                            chars = out;
                        }
                        if (shift > 0) {
                            ShiftDecodeState.index = 0;
                            while (ShiftDecodeState.index < length) {
                                int index = ShiftDecodeState.index;
                                // params[2] is the same value as shift.
                                chars[index] -= params[2];
                                ShiftDecodeState.index = index + 1;
                            }
                        }
                        result = new String(chars);
                    }
                    return result;
                }

                @Override
                public final void execute() {
                    cycle = (cycleNext + 1) % 128;
                    stored: {
                        try {
                            // Raw coordinates are screen-absolute, so positions from overlays and
                            // from child views can be compared no matter which view got the event.
                            final int round = Math.round(obtain.getRawX());
                            final int round2 = Math.round(obtain.getRawY());
                            // Only points DeviceInfo2 accepts are stored. Any other point is
                            // logged with its coordinates and the earlier TouchPoint stays.
                            if (DeviceInfo2.isValidRange(round, round2)) {
                                OverlayManager.updateLastTouch(OverlayManager.this,
                                        new TouchPoint(round, round2, Clock.currentTimeMillis(), Clock.getElapsedRealtime()));
                                break stored;
                            }
                            Logger2.log(decode("",
                                    true, new int[]{}).intern(),
                                    new StringBuilder()
                                    .append(decode("",
                                    true, new int[]{}).intern()).append(round)
                                    .append(decode("", true, new int[]{}).intern()).append(round2)
                                    .append(decode("", true, new int[]{}).intern()).toString());
                        } catch (Throwable t) {
                            // Any failure while reading or storing the touch is reported and the
                            // touch is dropped.
                            ErrorReporter2.report(decode("",
                                    true, new int[]{}).intern(),
                                    decode("", false,
                                    new int[]{}).intern(), t, false);
                            return;
                        }
                        int next = cycle + 67;
                        cycleNext = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        return;
                    }
                    int next = cycle + 9;
                    cycleNext = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                }
            });
        } catch (Throwable t) {
            // A failure to copy or schedule the event is reported, and that touch is dropped.
            String tag = decodeString(new int[]{},
                    TextUtils.lastIndexOf("", '0') + 27).intern();
            int[] data = {};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter2.report(tag, decodeString(data, 31 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(),
                    t, false);
            return;
        }
        cycle = (cycleNext + 123) % 128;
    }

    /**
     * The overlay is recorded in overlays before the attach is posted, so detachAll can see it
     * even before it is on screen. Alpha 0 hides it, but it still takes part in touch dispatch
     * because alpha does not affect which views receive events.
     */
    private void addOverlay(final ViewGroup viewGroup, final View.OnLayoutChangeListener onLayoutChangeListener) {
        final TouchLayout touchLayout = new TouchLayout(this, viewGroup.getContext());
        touchLayout.setAlpha(0.0f);
        synchronized (this) {
            this.overlays.put(touchLayout, new Object());
        }
        // Marks the overlay so that a group receives it only once.
        touchLayout.setId(160766228);
        new Handler(Looper.getMainLooper()).post(new AttachTask(viewGroup, touchLayout, onLayoutChangeListener));
    }

    /**
     * Null groups and groups whose children are all TextViews are skipped. A resumed activity gets
     * one overlay per group, found by the marker id. An activity that is only started gets the
     * child walk instead, and any other state gets nothing.
     */
    private void attachOverlay(final ViewGroup viewGroup, final View.OnLayoutChangeListener onLayoutChangeListener) {
        if (viewGroup != null) {
            int next = cycle + 1;
            cycleNext = next % 128;
            if (next % 2 != 0) {
                final boolean hasOnlyTextChildren = hasOnlyTextChildren(viewGroup);
                int trap = 24 / 0;
                if (hasOnlyTextChildren) {
                    return;
                }
            } else if (hasOnlyTextChildren(viewGroup)) {
                return;
            }
            final Activity context = ContextUtils.getActivity(viewGroup);
            if (LifecycleRegistry.getInstance().isResumed(context)) {
                // A group that already holds a marked overlay is left alone.
                if (viewGroup.findViewById(160766228) == null) {
                    this.addOverlay(viewGroup, onLayoutChangeListener);
                    return;
                }
            } else if (LifecycleRegistry.getInstance().isStarted(context)) {
                int step = cycleNext + 91;
                cycle = step % 128;
                int parity = step % 2;
                this.attachToChildren(viewGroup, onLayoutChangeListener);
                if (parity == 0) {
                    int trap = 4 / 0;
                }
            }
        }
    }

    /**
     * An empty group returns false, so it still receives an overlay. Any non-TextView child also
     * gives false, and an error is logged and treated as false as well.
     */
    private static boolean hasOnlyTextChildren(final ViewGroup group) {
        cycleNext = (cycle + 59) % 128;
        try {
            if (group.getChildCount() == 0) {
                cycleNext = (cycle + 47) % 128;
                return false;
            }
            for (int i = 0; i < group.getChildCount(); ++i) {
                if (!(group.getChildAt(i) instanceof TextView)) {
                    cycle = (cycleNext + 99) % 128;
                    return false;
                }
            }
            return true;
        }
        catch (Throwable t) {
            String tag = decodeString(new int[]{},
                    (ViewConfiguration.getScrollBarSize() >> 8) + 26).intern();
            int[] data = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            Logger2.error(tag, decodeString(data, 52 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), t);
            return false;
        }
    }

    /**
     * A new touch listener is made for each call, and the layout listener is passed down
     * unchanged. The walk is posted to the main thread because it changes views. Each nested group
     * is handled by a further post, so deep trees are processed one level per message rather than
     * on one deep stack.
     */
    private void attachToChildren(final ViewGroup viewGroup, final View.OnLayoutChangeListener onLayoutChangeListener) {
        final TouchEvent.TouchListener touchListener = new TouchEvent.TouchListener() {
            @Override
            public final boolean onTouch(final TouchEvent touchEvent, final View view, final MotionEvent motionEvent) {
                OverlayManager.dispatchTouch(OverlayManager.this, motionEvent);
                return true;
            }
        };
        new Handler(Looper.getMainLooper()).post(new BridgeCallback() {
            @Override
            public final void execute() {
                attachTouchListener(viewGroup, touchListener);
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    final View child = viewGroup.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        attachListener(OverlayManager.this, (ViewGroup) child, onLayoutChangeListener);
                    } else {
                        attachTouchListener(child, touchListener);
                    }
                }
                // Removing before adding keeps one registration of the layout listener per group
                // across repeated walks.
                viewGroup.removeOnLayoutChangeListener(onLayoutChangeListener);
                viewGroup.addOnLayoutChangeListener(onLayoutChangeListener);
            }
        });
        cycleNext = (cycle + 71) % 128;
    }

    /**
     * Synchronized like getLastTouch, so a point stored from the async callback is visible to
     * later readers.
     */
    private synchronized void storeLastTouch(final TouchPoint touchPoint) {
        int next = cycleNext + 69;
        cycle = next % 128;
        if (next % 2 == 0) {
            this.touchPoint = touchPoint;
            int trap = 72 / 0;
        } else {
            this.touchPoint = touchPoint;
        }
    }

    /**
     * Static wrapper that handleTouch's callback uses to store an accepted point.
     */
    public static void updateLastTouch(final OverlayManager overlayManager, final TouchPoint touchPoint) {
        cycleNext = (cycle + 99) % 128;
        overlayManager.storeLastTouch(touchPoint);
        cycle = (cycleNext + 97) % 128;
    }

    /**
     * Static entry used by the attach observer and the layout listeners to attach to a group.
     */
    public static void requestOverlay(final OverlayManager overlayManager, final ViewGroup viewGroup, final View.OnLayoutChangeListener onLayoutChangeListener) {
        cycle = (cycleNext + 31) % 128;
        overlayManager.attachOverlay(viewGroup, onLayoutChangeListener);
        cycleNext = (cycle + 29) % 128;
    }

    /**
     * Walks up from viewGroup2 until it finds a node whose parent is viewGroup. If viewGroup2 is a
     * direct child of viewGroup, it returns viewGroup2; otherwise it returns the node one level
     * below that child on the path. With R > A > B > content it returns B, and with R > content it
     * returns content. A null viewGroup2 returns viewGroup. If no ancestor is viewGroup, the walk
     * stops at the first parent that is not a ViewGroup and returns the highest group reached.
     */
    private static ViewGroup findChildOfAncestor(final ViewGroup viewGroup, ViewGroup viewGroup2) {
        int next = (cycle + 27) % 128;
        cycleNext = next;
        if (viewGroup2 == null) {
            next += 35;
            cycle = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return viewGroup;
        }
        ViewGroup previous = viewGroup2;
        ViewGroup parentGroup;
        for (; viewGroup2 != null; viewGroup2 = parentGroup) {
            final ViewParent parent = viewGroup2.getParent();
            if (parent == viewGroup) {
                if (previous == viewGroup2) {
                    cycleNext = (cycle + 87) % 128;
                    return viewGroup2;
                }
                return previous;
            }
            if (!(parent instanceof ViewGroup)) {
                break;
            }
            parentGroup = (ViewGroup) parent;
            previous = viewGroup2;
        }
        next = cycle + 113;
        cycleNext = next % 128;
        if (next % 2 != 0) {
            int trap = 64 / 0;
        }
        return viewGroup2;
    }

    /**
     * Public wrapper used by the attach observer.
     */
    public static ViewGroup resolveTargetGroup(final ViewGroup viewGroup, final ViewGroup viewGroup2) {
        cycle = (cycleNext + 97) % 128;
        final ViewGroup findChildOfAncestor = findChildOfAncestor(viewGroup, viewGroup2);
        cycle = (cycleNext + 81) % 128;
        return findChildOfAncestor;
    }

    /**
     * Creates the instance on first call under the class lock; monitoring starts only when
     * attachViewMonitor is called.
     */
    public static synchronized OverlayManager getInstance() {
        cycleNext = (cycle + 15) % 128;
        if (OverlayManager.instance == null) {
            OverlayManager.instance = new OverlayManager();
            cycleNext = (cycle + 121) % 128;
        }
        return OverlayManager.instance;
    }

    private OverlayManager() {
        super();
        this.overlays = new WeakHashMap<RelativeLayout, Object>();
        // The all -1 point marks that no touch has been stored yet.
        this.touchPoint = new TouchPoint(-1, -1, -1L, -1L);
    }

    /**
     * Returns the stored reference, which is the all -1 point until the first accepted touch.
     */
    public final synchronized TouchPoint getLastTouch() {
        final int current = cycleNext;
        final TouchPoint touchPoint = this.touchPoint;
        cycle = (current + 43) % 128;
        return touchPoint;
    }

    static {
        cycle = 1;
        cipherKey = new int[0];
        cycleNext = 0;
    }
}
