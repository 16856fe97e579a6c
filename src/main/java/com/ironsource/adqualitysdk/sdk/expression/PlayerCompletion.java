/*
 * Chains the SDK's completion callback in front of the previous listener. On completion it calls
 * the SDK callback first, logging and swallowing anything it throws. It then passes the event on
 * to the previous listener if one was given. A failing SDK callback therefore never stops the
 * app's listener from running.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;

/** A media player's completion listener with the SDK's listener beside it. */
public final class PlayerCompletion extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private final CompletionListener callback;

    public interface CompletionListener {
        void onCompletion(PlayerCompletion playerCompletion, MediaPlayer mediaPlayer);
    }

    public PlayerCompletion(MediaPlayer.OnCompletionListener onCompletionListener, CompletionListener completionListener) {
        super(onCompletionListener);
        this.callback = completionListener;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            this.callback.onCompletion(this, mediaPlayer);
        } catch (Throwable th) {
            Logger2.log(getClass().getSimpleName(), "listener failed", th, false);
        }
        // The previous listener is null when the app had set none or its field could not be read.
        if (getValue() != null) {
            getValue().onCompletion(mediaPlayer);
        }
    }
}
