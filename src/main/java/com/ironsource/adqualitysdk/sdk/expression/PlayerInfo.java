/*
 * Wraps a MediaPlayer.OnInfoListener so each info event first reaches an InfoListener callback and
 * then the wrapped listener. Anything the callback throws is caught and logged through Logger2
 * with a decoded tag and message, so the wrapped listener still runs. The result is that of the
 * wrapped listener, or false when none is held.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;
import android.util.TypedValue;
import android.widget.ExpandableListView;

public final class PlayerInfo extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private static int state = 1;
    private static int tempState;
    private static long key = 7879850393746280719L;
    /**
     * Called first on every event; its boolean result is ignored.
     */
    private InfoListener callback;

    public interface InfoListener {
        boolean onInfo(PlayerInfo playerInfo, MediaPlayer mediaPlayer, int what, int extra);
    }

    public PlayerInfo(MediaPlayer.OnInfoListener onInfoListener, InfoListener infoListener) {
        super(onInfoListener);
        this.callback = infoListener;
    }

    private static String decodeString(String input, int offset) {
        char[] in = (char[]) (input != null ? input.toCharArray() : input);
        char[] dataArray;
        synchronized (XorCipherState.lock) {
            XorCipherState.sharedOffset = offset;
            dataArray = new char[in.length];
            XorCipherState.sharedIndex = 0;
            while (XorCipherState.sharedIndex < in.length) {
                // Each char is XORed with its index times the offset and with the low 16 bits of
                // key, as the char cast keeps only those bits; index 0 is XORed with key alone.
                dataArray[XorCipherState.sharedIndex] = (char) (in[XorCipherState.sharedIndex] ^ (XorCipherState.sharedIndex * XorCipherState.sharedOffset) ^ key);
                XorCipherState.sharedIndex = XorCipherState.sharedIndex + 1;
            }
        }
        return new String(dataArray);
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            this.callback.onInfo(this, mediaPlayer, what, extra);
        } catch (Throwable th) {
            float complexToFloat = TypedValue.complexToFloat(0);
            // The offset passed to decodeString is a constant adjusted by the sign (-1, 0 or 1) of
            // an Android helper result.
            String tag = decodeString("", 14401 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Logger2.log(tag, decodeString("", 50626 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), th, false);
        }
        // The wrapped listener is optional; without one the event is reported as not handled.
        if (getValue() != null) {
            tempState = (state + 43) % 128;
            boolean onInfo = getValue().onInfo(mediaPlayer, what, extra);
            tempState = (state + 17) % 128;
            return onInfo;
        }
        return false;
    }
}
