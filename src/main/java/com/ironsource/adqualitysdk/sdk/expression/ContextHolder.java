package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

/** Keeps the application context that DeviceInfoBuilder is given. */
public final class ContextHolder {
    private static Context appContext;

    public ContextHolder(Context context) {
        // Keeps the application context rather than the given one, so an activity passed in is not
        // held past its life. A later construction replaces the context for all readers.
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }
}
