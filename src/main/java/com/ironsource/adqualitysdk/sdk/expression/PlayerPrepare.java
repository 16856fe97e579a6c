/*
 * Wraps a MediaPlayer.OnPreparedListener so each prepared event first goes to a PrepareListener
 * callback and then to the wrapped listener, if one is held. A throwable from the callback is
 * caught and logged through Logger2 with two strings from decodeString, whose arguments are
 * constants offset by Android helper calls. decodeString reads the byte table, or the short table
 * while the byte table is null, and keeps its cursor and running char in DecodeStateFive fields
 * under DecodeStateFive.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class PlayerPrepare extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static int tempState;
    private static short[] encodedShorts;
    private static int state = 1;
    /**
     * Added to every table index, so index plus offsetA is the real position; the callers' index
     * constants include its negation.
     */
    private static int offsetA = -1978749975;
    /**
     * Added to firstChar to form the first output char.
     */
    private static int offsetB = 1470274600;
    /**
     * Added both to the count seed and to a length read from the table.
     */
    private static int keyShift = 42;
    /**
     * Preferred table; encodedShorts is read only while this is null.
     */
    private static byte[] encodedBytes = new byte[]{};
    private PrepareListener callback;

    public interface PrepareListener {
        void onPrepare(PlayerPrepare playerPrepare, MediaPlayer mediaPlayer);
    }

    public PlayerPrepare(MediaPlayer.OnPreparedListener onPreparedListener, PrepareListener prepareListener) {
        super(onPreparedListener);
        this.callback = prepareListener;
    }

    // Each char is the previous one plus a masked entry read backwards from the table.
    private static String decodeString(short mask, int index, int firstChar, byte xorKey, int countSeed) {
        synchronized (DecodeStateFive.lock) {
            StringBuilder substring = new StringBuilder();
            int shift = keyShift;
            // With countSeed -43 and keyShift 42 the count is -1, which selects the stored-length
            // path.
            int count = countSeed + shift;
            int lookup = 0;
            if (count == -1) {
                lookup = 1;
            }

            // A count of -1 means the length is stored in the table itself.
            if (lookup != 0) {
                if (encodedBytes != null) {
                    // The length is the entry at offsetA + index plus keyShift, truncated to a
                    // byte.
                    count = (byte) (encodedBytes[offsetA + index] + shift);
                } else {
                    count = (short) (encodedShorts[offsetA + index] + shift);
                }
            }

            // A count of zero or less yields an empty string.
            if (count > 0) {
                // The cursor starts at the last entry of the string's span and moves down; with
                // lookup 1 the span begins just after the length entry, e.g. real index 10 and
                // count 4 give 10 + 4 - 2 + 1 = 13, reading entries 13, 12 and 11.
                DecodeStateFive.countA = index + count - 2 + offsetA + lookup;
                DecodeStateFive.flagByte = xorKey;
                DecodeStateFive.flagChar = (char) (firstChar + offsetB);
                substring.append(DecodeStateFive.flagChar);
                DecodeStateFive.markChar = DecodeStateFive.flagChar;
                DecodeStateFive.countB = 1;
                while (DecodeStateFive.countB < count) {
                    short value;
                    if (encodedBytes != null) {
                        value = (byte) (encodedBytes[DecodeStateFive.countA--] + mask);
                    } else {
                        value = (short) (encodedShorts[DecodeStateFive.countA--] + mask);
                    }
                    // Each next char adds (entry plus mask) XOR xorKey to the previous char,
                    // wrapping modulo 65536.
                    DecodeStateFive.flagChar = (char) (DecodeStateFive.markChar + (value ^ DecodeStateFive.flagByte));
                    substring.append(DecodeStateFive.flagChar);
                    DecodeStateFive.markChar = DecodeStateFive.flagChar;
                    DecodeStateFive.countB++;
                }
            }
            return substring.toString();
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            this.callback.onPrepare(this, mediaPlayer);
        } catch (Throwable th) {
            Logger2.log(decodeString((short) (KeyEvent.normalizeMetaState(0) - 117), 1978749975 + (ViewConfiguration.getJumpTapTimeout() >> 16), -1470274520 + TextUtils.indexOf("", '0', 0), (byte) (ExpandableListView.getPackedPositionGroup(0L) - 48), -43 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), decodeString((short) (-92 - View.getDefaultSize(0, 0)), 1978750002 - Color.argb(0, 0, 0, 0), -1470274531 + KeyEvent.keyCodeFromString(""), (byte) (58 - View.getDefaultSize(0, 0)), -43 - View.MeasureSpec.getSize(0)).intern(), th, false);
        }
        // The wrapped listener runs only when one is held; a callback failure does not stop it.
        if (getValue() != null) {
            int next = state + 115;
            tempState = next % 128;
            if (!(next % 2 != 0)) {
                getValue().onPrepared(mediaPlayer);
                tempState = (state + 111) % 128;
            } else {
                getValue().onPrepared(mediaPlayer);
                throw null;
            }
        }
    }
}
