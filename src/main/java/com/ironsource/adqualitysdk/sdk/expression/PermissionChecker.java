package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Which Android permissions the app holds. */
public final class PermissionChecker {
    /**
     * Insertion-ordered, so the JSON lists permissions in the order first checked. A recheck
     * updates the value in place.
     */
    private static final Map<String, Boolean> states = new LinkedHashMap<>();

    private PermissionChecker() {
    }

    public static boolean hasPermission(Context context, String permission) {
        // Every check is recorded, denials included, and a later check overwrites the earlier
        // result.
        boolean granted = context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        synchronized (states) {
            states.put(permission, granted);
        }
        return granted;
    }

    /** The permissions checked so far, each with whether it is granted. */
    public static JSONObject getPermissionState() {
        synchronized (states) {
            // Built while holding the lock, so the JSON is a snapshot taken at that moment.
            return new JSONObject(states);
        }
    }

    /** Puts each permission the app's manifest requests into the payload, with whether it is granted. */
    public static void appendPermissions(Context context, JSONObject payload) throws JSONException {
        String[] requested;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            requested = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            // The payload is left unchanged when the package cannot be found.
            return;
        }
        // requestedPermissions is null when the manifest requests none.
        if (requested != null) {
            for (String permission : requested) {
                payload.put(permission, hasPermission(context, permission));
            }
        }
    }
}
