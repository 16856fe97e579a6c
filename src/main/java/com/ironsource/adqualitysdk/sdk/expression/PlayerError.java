/*
 * On error it calls the SDK callback first, logging and swallowing what it throws. It then returns
 * the previous listener's result. With no previous listener it returns false, which tells
 * MediaPlayer the error went unhandled, so the player goes on to call its completion listener.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;

/** A media player's error listener with the SDK's listener beside it. */
public final class PlayerError extends ListenerHolder<MediaPlayer.OnErrorListener> implements MediaPlayer.OnErrorListener {
    private final ErrorListener callback;

    public interface ErrorListener {
        void onError(PlayerError playerError, MediaPlayer mediaPlayer);
    }

    public PlayerError(MediaPlayer.OnErrorListener onErrorListener, ErrorListener errorListener) {
        super(onErrorListener);
        this.callback = errorListener;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            this.callback.onError(this, mediaPlayer);
        } catch (Throwable th) {
            Logger2.log(getClass().getSimpleName(), "listener failed", th, false);
        }
        return getValue() != null && getValue().onError(mediaPlayer, what, extra);
    }
}
