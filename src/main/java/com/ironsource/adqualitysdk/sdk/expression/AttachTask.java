/*
 * Posted to the main thread by OverlayManager.addOverlay. It adds the overlay to the parent and
 * then registers the layout listener on that parent.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class AttachTask extends BridgeCallback
{
    private ViewGroup parent;
    private RelativeLayout overlay;
    private View.OnLayoutChangeListener listener;

    public AttachTask(final ViewGroup parent, final RelativeLayout overlay, final View.OnLayoutChangeListener listener) {
        super();
        this.parent = parent;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        // The -1, -1 values are MATCH_PARENT, so the overlay covers the whole parent.
        this.parent.addView(this.overlay, new ViewGroup.LayoutParams(-1, -1));
        // Removing before adding means repeated runs leave a single registration of this listener.
        this.parent.removeOnLayoutChangeListener(this.listener);
        this.parent.addOnLayoutChangeListener(this.listener);
    }
}
