/*
 * Turns calls from a script layer into Android listeners, receivers and helper objects. Each
 * public method takes a positional argument list and reads typed values from it with getArg. The
 * add… methods wrap a script Callback in a listener. The set… methods attach a listener that
 * already exists to a MediaPlayer or View through ListenerBinder. The listeners built here call
 * their Callback with the listener first, then the event values, then the caller's extra
 * arguments, a list that prependArgs assembles. An optional boolean argument chooses whether a
 * listener's Callback runs on the event's own thread or goes through BridgeDispatcher.runAsync.
 * The private decode helpers only produce the text of error log messages and the script string
 * passed to WebViewBridge.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Handler whose methods the expression layer calls by name with argument lists. getArg is not
 * declared in this class, so it is inherited from AbstractHandler; getArg(list, n, Type) reads
 * position n as Type, and the two-argument form reads position n with no type given.
 */
public final class ListenerFunctions extends AbstractHandler {
    /**
     * Subtracted from every table entry that decodeLookup reads.
     */
    private static final int decodeOffsetA = 285;
    private static final boolean useStringSource = true;
    /**
     * Because this flag is true, decodeLookup uses the byte array built from its last argument.
     */
    private static final boolean useByteSource = true;
    /**
     * Lookup table read by decodeLookup; decodeTableB below is the source that decodeTable slices.
     */
    private static final char[] decodeTableA = {};
    private static final char[] decodeTableB = {};
    /**
     * Static counters that many methods here update modulo 128; in several methods the parity of
     * their sum picks between two branches.
     */
    private static int flowStep = 1;
    private static int flowCounter = 0;

    // Resolves an obfuscated string through the lookup table.
    private static String decodeLookup(int i, String str, int[] indices, String str2) {
        try {
            // The two inputs are turned into arrays before the lock is taken, so the synchronized
            // block only runs the loops.
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            // The index and length live in fields of ByteCipherState that every caller shares, so
            // the loop must hold that class's lock, or two threads would corrupt each other's
            // position.
            synchronized (ByteCipherState.lock) {
                char[] table = decodeTableA;
                int offset = decodeOffsetA;
                if (useByteSource) {
                    ByteCipherState.length = bytes.length;
                    char[] result = new char[ByteCipherState.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        int position = ByteCipherState.index;
                        // The input is read from last to first, so the output comes out reversed.
                        // Each output char is table[byte + i] - offset. For example, with offset
                        // 285 and a table entry of 350 at that slot, the output char is 65.
                        char c = (char) (table[bytes[(ByteCipherState.length - 1) - ByteCipherState.index] + i] - offset);
                        result[position] = c;
                        ByteCipherState.index++;
                    }
                    return new String(result);
                } else if (useStringSource) {
                    ByteCipherState.length = charArray.length;
                    char[] result = new char[ByteCipherState.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        int position = ByteCipherState.index;
                        char c = (char) (table[charArray[(ByteCipherState.length - 1) - ByteCipherState.index] - i] - offset);
                        result[position] = c;
                        ByteCipherState.index++;
                    }
                    return new String(result);
                } else {
                    ByteCipherState.length = indices.length;
                    char[] result = new char[ByteCipherState.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        int position = ByteCipherState.index;
                        char c = (char) (table[indices[(ByteCipherState.length - 1) - ByteCipherState.index] - i] - offset);
                        result[position] = c;
                        ByteCipherState.index++;
                    }
                    return new String(result);
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, pass up unwrapped to the caller.
            throw rethrow(thrown);
        }
    }

    // Rebuilds an obfuscated string from a slice of the table: bit expansion, rotation, reversal and shift.
    private static String decodeTable(String str, boolean reverse, int[] params) {
        try {
            // The byte array acts as a per-position flag list for the expansion step. When it is
            // null, that step is skipped.
            byte[] bytes = str != null ? str.getBytes("") : null;
            synchronized (ArrayCipherState.lock) {
                char[] table = decodeTableB;
                // The params layout is {start, length, shift, rotation}. The slice table[start,
                // start+length) is the working buffer.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bytes != null) {
                    ArrayCipherState.index = 0;
                    char previous = 0;
                    char[] expanded = new char[length];
                    // Each char is doubled, plus 1 when its flag byte is 1, minus the previous
                    // output char. For example, chars {5, 7} with flags {1, 0} give 11 - 0 = 11,
                    // then 14 - 11 = 3.
                    while (ArrayCipherState.index < length) {
                        if (bytes[ArrayCipherState.index] == 1) {
                            expanded[ArrayCipherState.index] = (char) (((chars[ArrayCipherState.index] << 1) + 1) - previous);
                        } else {
                            expanded[ArrayCipherState.index] = (char) ((chars[ArrayCipherState.index] << 1) - previous);
                        }
                        previous = expanded[ArrayCipherState.index];
                        ArrayCipherState.index++;
                    }
                    chars = expanded;
                }
                // This is a left rotation by rotation places. For example, "abcde" rotated by 2
                // becomes "cdeab": the first two chars go to the end and the rest move to the
                // front.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // The copy is needed because the arraycopy calls move data between positions
                    // of the same array, and writing into chars directly would overwrite values
                    // still to be read.
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        reversed[ArrayCipherState.index] = chars[(length - ArrayCipherState.index) - 1];
                        ArrayCipherState.index++;
                    }
                    chars = reversed;
                }
                // Lowers every char by the shift value in params[2]. For example, shift 3 turns
                // 'd' into 'a'.
                if (shift > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        chars[ArrayCipherState.index] = (char) (chars[ArrayCipherState.index] - params[2]);
                        ArrayCipherState.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchanged, checked exceptions included, with no wrapping. Its
     * RuntimeException return type lets callers write "throw rethrow(t)", so the compiler sees
     * that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a new list: the given objects first, then every element of list. When list is null,
     * the result holds only the objects. Wrapping Arrays.asList in an ArrayList makes the result
     * growable and keeps it apart from the varargs array.
     */
    private static List<Object> appendArgs(List<Object> list, Object... objects) {
        List arrayList = new ArrayList<>(Arrays.asList(objects));
        if (list != null) {
            int i = flowStep + 75;
            flowCounter = i % 128;
            int i2 = i % 2;
            arrayList.addAll(list);
            if (i2 != 0) {
                throw null;
            }
            flowCounter = (flowStep + 1) % 128;
        }
        return arrayList;
    }

    /**
     * Public entry point that every listener uses to build Callback arguments. For example, extra
     * args [x, y] and objects {L, v} give [L, v, x, y], so the script always finds the listener
     * and event values first and its own extras after them.
     */
    public static List prependArgs(List list, Object[] objects) {
        flowCounter = (flowStep + 61) % 128;
        List<Object> args = appendArgs(list, objects);
        int i = flowCounter + 39;
        flowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return args;
    }

    /**
     * Hands a View from the argument list to ListenerBinder and returns the touch listener it
     * gives back. The counter parity picks whether position 0 or 1 is read.
     */
    public static View.OnTouchListener getTouchListener(List<Object> list) {
        int i = flowStep + 81;
        flowCounter = i % 128;
        return ListenerBinder.getTouchListener((View) getArg(list, i % 2 != 0 ? 1 : 0, View.class));
    }

    /**
     * Same as getTouchListener, for click listeners, always reading the View at position 0.
     */
    public static View.OnClickListener getClickListener(List<Object> list) {
        flowStep = (flowCounter + 99) % 128;
        View.OnClickListener listener = ListenerBinder.getClickListener(getArg(list, 0, View.class));
        int i = flowCounter + 25;
        flowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Registers the PendingAction at position 0 with the ActionQueue singleton. It returns null
     * because the script call yields no value.
     */
    public static Object queueAction(List<Object> list) {
        flowStep = (flowCounter + 75) % 128;
        PendingAction action = getArg(list, 0, PendingAction.class);
        ActionQueue.getInstance().register(action);
        int i = flowCounter + 13;
        flowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * The reverse of queueAction: it unregisters the PendingAction at position 0 from the same
     * singleton queue.
     */
    public static Object dequeueAction(List<Object> list) {
        flowCounter = (flowStep + 91) % 128;
        PendingAction action = getArg(list, 0, PendingAction.class);
        ActionQueue.getInstance().unregister(action);
        int i = flowStep + 79;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 68 / 0;
        }
        return null;
    }

    /**
     * Reads an optional flag. The result is true only when the list is long enough to hold index
     * and the element there is Boolean true. For example, a list of size 2 with index 2 gives
     * false, so callers can leave the flag out.
     */
    private static boolean hasBooleanArg(List<Object> list, int index) {
        int i = flowCounter + 121;
        flowStep = i % 128;
        if (i % 2 == 0) {
            list.size();
            throw null;
        }
        // The size check comes first, so getArg is never asked for a position past the end.
        if (list.size() > index && getArg(list, index, Boolean.class).booleanValue()) {
            flowCounter = (flowStep + 43) % 128;
            return true;
        }
        return false;
    }

    /**
     * Builds a PendingAction whose onComplete calls the Callback at position 0. The optional List
     * at position 1 is copied into arrayList and passed as the Callback's arguments. With no
     * Callback, null is returned.
     */
    public final PendingAction createScheduledAction(final BridgeCallParams params, List<Object> list, final Scope scope) {
        final Callback callback = getArg(list, 0, Callback.class);
        final List arrayList = new ArrayList<>();
        if (list.size() > 1) {
            int i = flowCounter + 103;
            flowStep = i % 128;
            arrayList.addAll((Collection) (i % 2 == 0 ? getArg(list, 0, List.class) : getArg(list, 1, List.class)));
            flowStep = (flowCounter + 71) % 128;
        }
        if (callback != null) {
            return new PendingAction() {
                @Override
                public final void onComplete() {
                    // The same arrayList is reused on every completion. The action is put at the
                    // front for the call, then removed, so the next completion starts again from
                    // just the extra arguments.
                    arrayList.add(0, this);
                    callback.invoke(scope, params, arrayList);
                    arrayList.remove(0);
                }
            };
        }
        return null;
    }

    /**
     * Wraps the Callback at position 0 and the extra args at position 1 in a prepare listener. The
     * listener calls the Callback on the event's own thread with [listener, PlayerPrepare,
     * MediaPlayer, extras…].
     */
    public final Object addPrepareListener(final BridgeCallParams params, List<Object> list, final Scope scope) {
        PlayerPrepare.PrepareListener listener;
        try {
            final Callback callback = getArg(list, 0, Callback.class);
            final List extraArgs = getArg(list, 1);
            listener = new PlayerPrepare.PrepareListener() {
                @Override
                public final void onPrepare(PlayerPrepare playerPrepare, MediaPlayer mediaPlayer) {
                    callback.invoke(scope, params, ListenerFunctions.prependArgs(extraArgs, new Object[]{this, playerPrepare, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            // Reading the arguments failed. The error is logged under the call's name and null is
            // returned, so the script gets null instead of an exception.
            Logger2.error(params.getName(), decodeTable("", true, new int[0]).intern(), e);
            return null;
        }
        flowStep = (flowCounter + 99) % 128;
        return listener;
    }

    /**
     * Layout is MediaPlayer at 0, listener at 1 and an optional flag at 2. With the flag true, the
     * listener is bound as is and runs on the player's callback thread. Otherwise it is wrapped so
     * that each event is handed to BridgeDispatcher.runAsync.
     */
    public final Object setPrepareListener(List<Object> list) {
        MediaPlayer mediaPlayer = getArg(list, 0, MediaPlayer.class);
        final PlayerPrepare.PrepareListener prepareListener = getArg(list, 1, PlayerPrepare.PrepareListener.class);
        if (hasBooleanArg(list, 2)) {
            flowCounter = (flowStep + 49) % 128;
            ListenerBinder.bindPrepare(mediaPlayer, prepareListener);
            flowStep = (flowCounter + 3) % 128;
        } else {
            // The wrapper returns as soon as the event is queued. The real listener runs later,
            // with the same PlayerPrepare and MediaPlayer, which are captured as finals.
            ListenerBinder.bindPrepare(mediaPlayer, new PlayerPrepare.PrepareListener() {
                @Override
                public final void onPrepare(final PlayerPrepare playerPrepare, final MediaPlayer mediaPlayer) {
                    BridgeDispatcher.runAsync(new BridgeCallback() {
                        @Override
                        public final void execute() {
                            prepareListener.onPrepare(playerPrepare, mediaPlayer);
                        }
                    });
                }
            });
        }
        return null;
    }

    /**
     * Completion counterpart of addPrepareListener. The Callback gets [listener, PlayerCompletion,
     * MediaPlayer, extras…] on the event's thread.
     */
    public final Object addCompletionListener(final BridgeCallParams params, List<Object> list, final Scope scope) {
        PlayerCompletion.CompletionListener listener;
        try {
            final Callback callback = getArg(list, 0, Callback.class);
            final List extraArgs = getArg(list, 1);
            listener = new PlayerCompletion.CompletionListener() {
                @Override
                public final void onCompletion(PlayerCompletion playerCompletion, MediaPlayer mediaPlayer) {
                    callback.invoke(scope, params, ListenerFunctions.prependArgs(extraArgs, new Object[]{this, playerCompletion, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            Logger2.error(params.getName(), decodeTable("", false, new int[0]).intern(), e);
            return null;
        }
        int i = flowCounter + 55;
        flowStep = i % 128;
        if (i % 2 == 0) {
            int i2 = 96 / 0;
        }
        return listener;
    }

    /**
     * Completion counterpart of setPrepareListener. On the path taken when the counter sum is odd,
     * it reads MediaPlayer at 0, listener at 1 and the optional flag at 2.
     */
    public final Object setCompletionListener(List<Object> list) {
        int i = flowCounter + 59;
        flowStep = i % 128;
        final MediaPlayer mediaPlayer;
        final PlayerCompletion.CompletionListener completionListener;
        if (i % 2 == 0) {
            mediaPlayer = getArg(list, 1, MediaPlayer.class);
            completionListener = getArg(list, 1, PlayerCompletion.CompletionListener.class);
            if (hasBooleanArg(list, 5)) {
                ListenerBinder.bindCompletion(mediaPlayer, completionListener);
                flowCounter = (flowStep + 23) % 128;
                return null;
            }
        } else {
            mediaPlayer = getArg(list, 0, MediaPlayer.class);
            completionListener = getArg(list, 1, PlayerCompletion.CompletionListener.class);
            if (hasBooleanArg(list, 2)) {
                ListenerBinder.bindCompletion(mediaPlayer, completionListener);
                flowCounter = (flowStep + 23) % 128;
                return null;
            }
        }
        // Reached when the flag is absent or false on either path. Each completion is then
        // forwarded to the stored listener through BridgeDispatcher.runAsync.
        ListenerBinder.bindCompletion(mediaPlayer, new PlayerCompletion.CompletionListener() {
            @Override
            public final void onCompletion(final PlayerCompletion playerCompletion, final MediaPlayer mediaPlayer) {
                BridgeDispatcher.runAsync(new BridgeCallback() {
                    @Override
                    public final void execute() {
                        completionListener.onCompletion(playerCompletion, mediaPlayer);
                    }
                });
            }
        });
        flowStep = (flowCounter + 117) % 128;
        return null;
    }

    /**
     * Error counterpart of addPrepareListener. The Callback gets [listener, PlayerError,
     * MediaPlayer, extras…] on the event's thread.
     */
    public final Object addErrorListener(final BridgeCallParams params, List<Object> list, final Scope scope) {
        PlayerError.ErrorListener listener;
        try {
            final Callback callback = getArg(list, 0, Callback.class);
            final List extraArgs = getArg(list, 1);
            listener = new PlayerError.ErrorListener() {
                @Override
                public final void onError(PlayerError playerError, MediaPlayer mediaPlayer) {
                    callback.invoke(scope, params, ListenerFunctions.prependArgs(extraArgs, new Object[]{this, playerError, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            Logger2.error(params.getName(), decodeTable("", false, new int[0]).intern(), e);
            return null;
        }
        int i = flowCounter + 63;
        flowStep = i % 128;
        if (i % 2 == 0) {
            int i2 = 40 / 0;
        }
        return listener;
    }

    /**
     * Error counterpart of setPrepareListener. On the path taken when the counter sum is even, it
     * reads MediaPlayer at 0, listener at 1 and the optional flag at 2.
     */
    public final Object setErrorListener(List<Object> list) {
        int i = flowStep + 75;
        flowCounter = i % 128;
        final MediaPlayer mediaPlayer;
        final PlayerError.ErrorListener errorListener;
        if (i % 2 != 0) {
            mediaPlayer = getArg(list, 0, MediaPlayer.class);
            errorListener = getArg(list, 0, PlayerError.ErrorListener.class);
            if (hasBooleanArg(list, 2)) {
                ListenerBinder.bindError(mediaPlayer, errorListener);
                flowStep = (flowCounter + 123) % 128;
                return null;
            }
        } else {
            mediaPlayer = getArg(list, 0, MediaPlayer.class);
            errorListener = getArg(list, 1, PlayerError.ErrorListener.class);
            if (hasBooleanArg(list, 2)) {
                ListenerBinder.bindError(mediaPlayer, errorListener);
                flowStep = (flowCounter + 123) % 128;
                return null;
            }
        }
        // Fallback for an absent or false flag: each error is forwarded through
        // BridgeDispatcher.runAsync.
        ListenerBinder.bindError(mediaPlayer, new PlayerError.ErrorListener() {
            @Override
            public final void onError(final PlayerError playerError, final MediaPlayer mediaPlayer) {
                BridgeDispatcher.runAsync(new BridgeCallback() {
                    @Override
                    public final void execute() {
                        errorListener.onError(playerError, mediaPlayer);
                    }
                });
            }
        });
        return null;
    }

    /**
     * Info counterpart of addPrepareListener, with the two int codes passed as boxed Integers
     * after the MediaPlayer.
     */
    public final Object addInfoListener(final BridgeCallParams params, List<Object> list, final Scope scope) {
        PlayerInfo.InfoListener listener;
        try {
            final Callback callback = getArg(list, 0, Callback.class);
            final List extraArgs = getArg(list, 1);
            listener = new PlayerInfo.InfoListener() {
                @Override
                public final boolean onInfo(PlayerInfo playerInfo, MediaPlayer mediaPlayer, int what, int extra) {
                    // The Callback's result, converted by asBoolean, becomes onInfo's return
                    // value, so the script decides whether the info event counts as handled.
                    return callback.invoke(scope, params, ListenerFunctions.prependArgs(extraArgs, new Object[]{this, playerInfo, mediaPlayer, Integer.valueOf(what), Integer.valueOf(extra)})).asBoolean();
                }
            };
        } catch (Exception e) {
            Logger2.error(params.getName(), decodeLookup(127 - (ViewConfiguration.getLongPressTimeout() >> 16), null, null, "").intern(), e);
            return null;
        }
        int i = flowCounter + 33;
        flowStep = i % 128;
        if (i % 2 == 0) {
            int i2 = 89 / 0;
        }
        return listener;
    }

    /**
     * Info counterpart of setPrepareListener. On the path taken when the counter sum is odd, it
     * reads MediaPlayer at 0, listener at 1 and the optional flag at 2.
     */
    public final Object setInfoListener(List<Object> list) {
        int i = flowCounter + 17;
        flowStep = i % 128;
        final MediaPlayer mediaPlayer;
        final PlayerInfo.InfoListener infoListener;
        if (i % 2 == 0) {
            mediaPlayer = getArg(list, 1, MediaPlayer.class);
            infoListener = getArg(list, 1, PlayerInfo.InfoListener.class);
            if (hasBooleanArg(list, 3)) {
                int i2 = flowStep + 71;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                ListenerBinder.bindInfo(mediaPlayer, infoListener);
                if (i3 != 0) {
                    int i4 = 70 / 0;
                }
                return null;
            }
        } else {
            mediaPlayer = getArg(list, 0, MediaPlayer.class);
            infoListener = getArg(list, 1, PlayerInfo.InfoListener.class);
            if (hasBooleanArg(list, 2)) {
                int i2 = flowStep + 71;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                ListenerBinder.bindInfo(mediaPlayer, infoListener);
                if (i3 != 0) {
                    int i4 = 70 / 0;
                }
                return null;
            }
        }
        // In the async wrapper the real listener has not run yet when onInfo returns, so its
        // answer cannot be used.
        ListenerBinder.bindInfo(mediaPlayer, new PlayerInfo.InfoListener() {
            @Override
            public final boolean onInfo(final PlayerInfo playerInfo, final MediaPlayer mediaPlayer, final int what, final int extra) {
                BridgeDispatcher.runAsync(new BridgeCallback() {
                    @Override
                    public final void execute() {
                        infoListener.onInfo(playerInfo, mediaPlayer, what, extra);
                    }
                });
                // false is reported to the binder as soon as the event is queued.
                return false;
            }
        });
        return null;
    }

    /**
     * Wraps the Callback at position 0 in a view listener that is called with [listener,
     * ViewEvent, View, extras…] on the event's thread.
     */
    public final Object addViewListener(final BridgeCallParams params, List<Object> list, final Scope scope) {
        ViewEvent.ViewListener listener;
        try {
            final Callback callback = getArg(list, 0, Callback.class);
            final List extraArgs = getArg(list, 1);
            listener = new ViewEvent.ViewListener() {
                @Override
                public final void onViewEvent(ViewEvent viewEvent, View view) {
                    callback.invoke(scope, params, ListenerFunctions.prependArgs(extraArgs, new Object[]{this, viewEvent, view}));
                }
            };
        } catch (Exception e) {
            Logger2.error(params.getName(), decodeLookup(ExpandableListView.getPackedPositionChild(0L) + 128, null, null, "").intern(), e);
            return null;
        }
        int i = flowCounter + 101;
        flowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Layout is View at 0, listener at 1 and an optional flag at 2. A true flag binds the listener
     * directly; otherwise each event is posted through BridgeDispatcher.runAsync.
     */
    public final Object setViewListener(List<Object> list) {
        flowCounter = (flowStep + 85) % 128;
        View view = getArg(list, 0, View.class);
        final ViewEvent.ViewListener viewListener = getArg(list, 1, ViewEvent.ViewListener.class);
        if (hasBooleanArg(list, 2)) {
            ListenerBinder.bindView(view, viewListener);
            flowCounter = (flowStep + 45) % 128;
        } else {
            ListenerBinder.bindView(view, new ViewEvent.ViewListener() {
                @Override
                public final void onViewEvent(final ViewEvent viewEvent, final View view) {
                    BridgeDispatcher.runAsync(new BridgeCallback() {
                        @Override
                        public final void execute() {
                            viewListener.onViewEvent(viewEvent, view);
                        }
                    });
                }
            });
        }
        return null;
    }

    /**
     * Wraps the Callback at position 0 in a touch listener. The Callback's boolean result, from
     * asBoolean, becomes onTouch's return value.
     */
    public final Object addTouchListener(final BridgeCallParams params, List<Object> list, final Scope scope) {
        TouchEvent.TouchListener listener;
        try {
            final Callback callback = getArg(list, 0, Callback.class);
            final List extraArgs = getArg(list, 1);
            listener = new TouchEvent.TouchListener() {
                @Override
                public final boolean onTouch(TouchEvent touchEvent, View view, MotionEvent motionEvent) {
                    return callback.invoke(scope, params, ListenerFunctions.prependArgs(extraArgs, new Object[]{this, touchEvent, view, motionEvent})).asBoolean();
                }
            };
        } catch (Exception e) {
            Logger2.error(params.getName(), decodeLookup(TextUtils.lastIndexOf("", '0', 0) + 128, null, null, "").intern(), e);
            return null;
        }
        flowStep = (flowCounter + 65) % 128;
        return listener;
    }

    /**
     * Touch counterpart of setViewListener, with the same argument layout.
     */
    public final Object setTouchListener(List<Object> list) {
        flowStep = (flowCounter + 101) % 128;
        View view = getArg(list, 0, View.class);
        final TouchEvent.TouchListener touchListener = getArg(list, 1, TouchEvent.TouchListener.class);
        if (hasBooleanArg(list, 2)) {
            ListenerBinder.bindTouch(view, touchListener);
            flowCounter = (flowStep + 27) % 128;
        } else {
            ListenerBinder.bindTouch(view, new TouchEvent.TouchListener() {
                @Override
                public final boolean onTouch(final TouchEvent touchEvent, final View view, final MotionEvent motionEvent) {
                    BridgeDispatcher.runAsync(new BridgeCallback() {
                        @Override
                        public final void execute() {
                            touchListener.onTouch(touchEvent, view, motionEvent);
                        }
                    });
                    // The real listener runs later through runAsync, so this wrapper always
                    // answers false to the binder.
                    return false;
                }
            });
        }
        return null;
    }

    /**
     * Builds a proxy through JavaObjectHelper.createProxy for a Class and a target object, with
     * events reported to an EventNotifier. Position 2 is an optional flag that defaults to false;
     * position 3 is an optional name that defaults to the class's simple name. For example,
     * [Runnable.class, r] gives the name "Runnable" and false.
     */
    public final Object bindJavaObject(BridgeCallParams params, List<Object> list) {
        int i = flowStep + 113;
        flowCounter = i % 128;
        String str;
        Class cls;
        Object obj;
        if (i % 2 != 0) {
            cls = getArg(list, 1, Class.class);
            obj = getArg(list, 1, Object.class);
        } else {
            cls = getArg(list, 0, Class.class);
            obj = getArg(list, 1, Object.class);
        }
        // The size checks make both trailing arguments optional, so short lists never read past
        // the end.
        boolean invokeDirectly = list.size() > 2 ? getArg(list, 2, Boolean.class).booleanValue() : false;
        if (list.size() > 3) {
            str = getArg(list, 3, String.class);
            flowStep = (flowCounter + 85) % 128;
        } else {
            str = cls.getSimpleName();
        }
        return JavaObjectHelper.createProxy(cls, obj, new EventNotifier(str, invokeDirectly, params));
    }

    /**
     * Layout is Callback at 0, extras at 1 and an optional flag at 2. The listener does the work
     * itself; see LayoutChangeListener.
     */
    public final Object addLayoutChangeListener(BridgeCallParams params, List<Object> list, Scope scope) {
        LayoutChangeListener listener;
        try {
            Callback callback = getArg(list, 0, Callback.class);
            List<Object> extraArgs = getArg(list, 1);
            boolean invokeDirectly = hasBooleanArg(list, 2);
            listener = new LayoutChangeListener(extraArgs, invokeDirectly, callback, scope, params);
        } catch (Exception e) {
            Logger2.error(params.getName(), decodeLookup(126 - TextUtils.lastIndexOf("", '0', 0), null, null, "").intern(), e);
            return null;
        }
        int i = flowStep + 11;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 39 / 0;
        }
        return listener;
    }

    /**
     * Layout is attach Callback at 0, detach Callback at 1, extras at 2 and an optional flag at 3.
     * Both callbacks share one listener and one extras list.
     */
    public final Object addAttachStateListener(BridgeCallParams params, List<Object> list, Scope scope) {
        AttachStateListener listener;
        try {
            Callback attachCallback = getArg(list, 0, Callback.class);
            Callback detachCallback = getArg(list, 1, Callback.class);
            List<Object> extraArgs = getArg(list, 2);
            boolean invokeDirectly = hasBooleanArg(list, 3);
            listener = new AttachStateListener(attachCallback, detachCallback, extraArgs, invokeDirectly, scope, params);
        } catch (Exception e) {
            Logger2.error(params.getName(), decodeTable("", true, new int[0]).intern(), e);
            return null;
        }
        int i = flowCounter + 13;
        flowStep = i % 128;
        if (i % 2 == 0) {
            int i2 = 21 / 0;
        }
        return listener;
    }

    /**
     * Layout is Callback at 0, extras at 1 and an optional flag at 2. The receiver calls the
     * Callback with [receiver, Context, Intent, extras…].
     */
    public final Object addBroadcastReceiver(final BridgeCallParams params, List<Object> list, final Scope scope) {
        BroadcastReceiver receiver;
        try {
            final Callback callback = getArg(list, 0, Callback.class);
            final List<Object> extraArgs = getArg(list, 1);
            final boolean invokeDirectly = hasBooleanArg(list, 2);
            receiver = new BroadcastReceiver() {
                @Override
                public final void onReceive(final Context context, final Intent intent) {
                    // With the flag true, the Callback runs on the thread that delivered the
                    // broadcast and returns before the async path is reached.
                    if (invokeDirectly) {
                        callback.invoke(scope, params, ListenerFunctions.prependArgs(extraArgs, new Object[]{this, context, intent}));
                        return;
                    }
                    // The receiver is captured in a local because inside the anonymous
                    // BridgeCallback, this would refer to the callback object and not to the
                    // receiver.
                    final BroadcastReceiver self = this;
                    BridgeDispatcher.runAsync(new BridgeCallback() {
                        @Override
                        public final void execute() {
                            callback.invoke(scope, params, ListenerFunctions.prependArgs(extraArgs, new Object[]{self, context, intent}));
                        }
                    });
                }
            };
        } catch (Exception e) {
            Logger2.error(params.getName(), decodeTable("", false, new int[0]).intern(), e);
            return null;
        }
        flowCounter = (flowStep + 19) % 128;
        return receiver;
    }

    /**
     * Returns a WebViewClient that WebClientFactory builds for the WebView at position 0.
     */
    public static WebViewClient createWebViewClient(List<Object> list) {
        flowCounter = (flowStep + 53) % 128;
        WebViewClient client = WebClientFactory.createWebViewClient(getArg(list, 0, WebView.class));
        flowCounter = (flowStep + 115) % 128;
        return client;
    }

    /**
     * Chrome-client counterpart of createWebViewClient. The counter parity picks whether position
     * 0 or 1 is read.
     */
    public static WebChromeClient createWebChromeClient(List<Object> list) {
        int i = flowStep + 95;
        flowCounter = i % 128;
        WebChromeClient client = WebClientFactory.createWebChromeClient(getArg(list, i % 2 != 0 ? 1 : 0, WebView.class));
        int i2 = flowStep + 3;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return client;
    }

    /**
     * Reports whether the object at position 0 is recognised by JavaObjectHelper.isProxy, the same
     * helper that bindJavaObject uses to create proxies.
     */
    public static boolean isJavaObject(List<Object> list) {
        flowCounter = (flowStep + 109) % 128;
        boolean isJavaObject = JavaObjectHelper.isProxy(getArg(list, 0, Object.class));
        flowStep = (flowCounter + 93) % 128;
        return isJavaObject;
    }

    /**
     * Gets the WebViewBridge instance for a WebView from the argument list, passing the interned
     * script text that decodeTable builds and false.
     */
    public static WebViewBridge createWebScript(List<Object> list) {
        int i = flowCounter + 63;
        flowStep = i % 128;
        WebView webView;
        String script;
        if (i % 2 == 0) {
            webView = getArg(list, 1, WebView.class);
            script = decodeTable("", true, new int[0]);
        } else {
            webView = getArg(list, 0, WebView.class);
            script = decodeTable("", true, new int[0]);
        }
        WebViewBridge webViewBridge = WebViewBridge.getInstance(webView, script.intern(), false);
        int i2 = flowCounter + 85;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return webViewBridge;
    }

    /**
     * Calls WebViewBridge.getHelper with the bridge from the argument list; the result is not
     * kept, and null is returned to the script.
     */
    public static Object executeWebScript(List<Object> list) {
        int i = flowCounter + 81;
        flowStep = i % 128;
        WebViewBridge.getHelper(getArg(list, i % 2 == 0 ? 1 : 0, WebViewBridge.class));
        return null;
    }

    /**
     * Calls isReady on the bridge from the argument list; the result is not kept, and null is
     * returned.
     */
    public static Object stopWebScript(List<Object> list) {
        int i = flowCounter + 9;
        flowStep = i % 128;
        getArg(list, i % 2 == 0 ? 1 : 0, WebViewBridge.class).isReady();
        flowCounter = (flowStep + 43) % 128;
        return null;
    }

    /**
     * Returns the value stored in the ValueHolder at position 0, or null when that argument is
     * null. The two branches of the condition below run the same test.
     */
    public static Object getHolderValue(List<Object> list) {
        int i = flowCounter + 83;
        flowStep = i % 128;
        int i2 = i % 2;
        ValueHolder valueHolder = getArg(list, 0, ValueHolder.class);
        if (i2 == 0 ? valueHolder != null : valueHolder != null) {
            flowStep = (flowCounter + 121) % 128;
            return valueHolder.getValue();
        }
        flowStep = (flowCounter + 97) % 128;
        return null;
    }

    /**
     * Forwards a View's attach and detach events to two script callbacks. Its flowStep and
     * flowCounter hide the outer class's fields of the same names, so it keeps its own counters.
     */
    private static final class AttachStateListener implements View.OnAttachStateChangeListener {
        private static int flowCounter;
        private static int flowStep = 1;
        /**
         * Subtracted from every char in decodeShifted.
         */
        private static int decodeOffset = 55;
        private Callback attachCallback;
        private Callback detachCallback;
        private List extraArgs;
        private boolean invokeDirectly;
        final Scope scope;
        final BridgeCallParams params;

        AttachStateListener(Callback attachCallback, Callback detachCallback, List extraArgs, boolean invokeDirectly, Scope scope, BridgeCallParams params) {
            this.attachCallback = attachCallback;
            this.detachCallback = detachCallback;
            this.extraArgs = extraArgs;
            this.invokeDirectly = invokeDirectly;
            this.scope = scope;
            this.params = params;
        }

        /**
         * Shared by both attach and detach; the caller passes in the callback to use. Arguments
         * are [listener, view, extras…]. With invokeDirectly false, the call is queued through
         * BridgeDispatcher.runAsync.
         */
        private void notifyAttached(final Callback callback, View view) {
            flowStep = (flowCounter + 105) % 128;
            try {
                final List args = ListenerFunctions.prependArgs(extraArgs, new Object[]{this, view});
                if (!invokeDirectly) {
                    BridgeDispatcher.runAsync(new BridgeCallback() {
                        @Override
                        public final void execute() {
                            callback.invoke(scope, params, args);
                        }
                    });
                    return;
                }
                int i = flowCounter + 11;
                flowStep = i % 128;
                if (i % 2 == 0) {
                    callback.invoke(scope, params, args);
                    int i2 = 64 / 0;
                } else {
                    callback.invoke(scope, params, args);
                }
            } catch (Throwable th) {
                Logger2.error(params.getName(), decodeShifted(43 - TextUtils.indexOf("", '0'), "", true, (ViewConfiguration.getEdgeSlop() >> 16) + 32, KeyEvent.keyCodeFromString("") + 150).intern() + callback.getName(), th);
            }
        }

        // Shifts each character, then optionally rotates and reverses the result.
        private static String decodeShifted(int length, String str, boolean reverse, int rotation, int offset) {
            char[] chars = str != null ? str.toCharArray() : null;
            // The loop index, current char and shift are kept in fields of ShiftCipherState, so
            // the lock keeps threads from sharing one position.
            synchronized (ShiftCipherState.lock) {
                char[] result = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    ShiftCipherState.current = chars[ShiftCipherState.index];
                    result[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                    int position = ShiftCipherState.index;
                    result[position] -= decodeOffset;
                    ShiftCipherState.index = position + 1;
                }
                if (rotation > 0) {
                    ShiftCipherState.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int shift = ShiftCipherState.shift;
                    System.arraycopy(copy, 0, result, length - shift, shift);
                    int shift2 = ShiftCipherState.shift;
                    System.arraycopy(copy, shift2, result, 0, length - shift2);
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
        public final void onViewAttachedToWindow(View view) {
            flowCounter = (flowStep + 43) % 128;
            notifyAttached(attachCallback, view);
            flowCounter = (flowStep + 41) % 128;
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            int i = flowStep + 117;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                notifyAttached(detachCallback, view);
                throw null;
            }
            notifyAttached(detachCallback, view);
            int i2 = flowStep + 11;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 15 / 0;
            }
        }
    }

    /**
     * Forwards layout changes to one script callback, with the same direct-or-async choice as
     * AttachStateListener. It has its own static counters, which hide the outer ones.
     */
    private static final class LayoutChangeListener implements View.OnLayoutChangeListener {
        private static int flowCounter;
        /**
         * XORed into every char in decodeXor. The char cast keeps only its low 16 bits.
         */
        private static long decodeKey = -8902372521182567795L;
        private static int flowStep = 1;
        private List extraArgs;
        private boolean invokeDirectly;
        final Callback callback;
        final Scope scope;
        final BridgeCallParams params;

        LayoutChangeListener(List extraArgs, boolean invokeDirectly, Callback callback, Scope scope, BridgeCallParams params) {
            this.extraArgs = extraArgs;
            this.invokeDirectly = invokeDirectly;
            this.callback = callback;
            this.scope = scope;
            this.params = params;
        }

        // XORs each character with a position-dependent key.
        private static String decodeXor(String str, int key) {
            char[] chars = str != null ? str.toCharArray() : null;
            // The key and index are stored in fields of XorCipherState, which is why the loop
            // holds that class's lock.
            synchronized (XorCipherState.lock) {
                XorCipherState.key = key;
                char[] result = new char[chars.length];
                XorCipherState.index = 0;
                while (XorCipherState.index < chars.length) {
                    int position = XorCipherState.index;
                    result[position] = (char) (int) (chars[position] ^ XorCipherState.key * position ^ decodeKey);
                    XorCipherState.index++;
                }
                return new String(result);
            }
        }

        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            flowCounter = (flowStep + 71) % 128;
            try {
                final List args = ListenerFunctions.prependArgs(extraArgs, new Object[]{this, view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom)});
                // With invokeDirectly false, the call is queued and returns at once, leaving the
                // layout pass free.
                if (!invokeDirectly) {
                    BridgeDispatcher.runAsync(new BridgeCallback() {
                        @Override
                        public final void execute() {
                            callback.invoke(scope, params, args);
                        }
                    });
                    flowCounter = (flowStep + 79) % 128;
                    return;
                }
                int i = flowCounter + 37;
                flowStep = i % 128;
                int i2 = i % 2;
                if (i2 == 0) {
                    callback.invoke(scope, params, args);
                    int i3 = 81 / 0;
                    return;
                }
                callback.invoke(scope, params, args);
            } catch (Throwable th) {
                Logger2.error(params.getName(), decodeXor("", 37781 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern() + callback.getName(), th);
            }
        }
    }
}
