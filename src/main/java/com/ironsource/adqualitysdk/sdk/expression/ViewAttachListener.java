/*
 * Callback pair reporting when a view is attached or detached.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttached(View attachedView);

    void onViewDetached(View detachedView);
}
