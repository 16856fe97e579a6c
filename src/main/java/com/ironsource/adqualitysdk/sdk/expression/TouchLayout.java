/*
 * Full-size, invisible layout that reports each touch passing through its intercept step to the
 * manager.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchLayout extends RelativeLayout
{
    private OverlayManager manager;

    public TouchLayout(final OverlayManager inner, final Context context) {
        super(context);
        this.manager = inner;
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        OverlayManager.dispatchTouch(this.manager, motionEvent);
        // The super call normally returns false here, so the event keeps going to the views
        // beneath.
        return super.onInterceptTouchEvent(motionEvent);
    }
}
