/*
 * Walks a view's chain of wrapped contexts to the activity it belongs to.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** Finds the activity a view belongs to. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps one ContextWrapper per pass, and returns null when the chain ends at a context
        // that is not a wrapper with no Activity found on the way.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
