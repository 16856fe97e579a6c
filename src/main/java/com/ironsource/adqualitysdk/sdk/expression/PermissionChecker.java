package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.content.pm.PackageManager;

/** Which Android permissions the app holds. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
