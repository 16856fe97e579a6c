/*
 * Stands in as a view's touch listener: each touch goes first to the SDK's callback, then to the
 * listener the view had before, whose answer alone decides whether the touch is consumed.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.MotionEvent;
import android.view.View;

/** A view's touch listener with the SDK's listener beside it. */
public final class TouchEvent extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener {
    private final TouchListener callback;

    public interface TouchListener {
        boolean onTouch(TouchEvent touchEvent, View view, MotionEvent motionEvent);
    }

    public TouchEvent(View.OnTouchListener onTouchListener, TouchListener touchListener) {
        super(onTouchListener);
        this.callback = touchListener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            // The callback's return value is ignored and anything it throws is only logged, so the
            // original listener still runs after a failure.
            this.callback.onTouch(this, view, motionEvent);
        } catch (Throwable th) {
            Logger2.log(getClass().getSimpleName(), "listener failed", th, false);
        }
        // With no original listener, the touch is reported as not consumed.
        return getValue() != null && getValue().onTouch(view, motionEvent);
    }
}
