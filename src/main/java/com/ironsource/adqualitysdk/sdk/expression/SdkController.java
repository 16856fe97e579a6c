package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The SDK's run state as IntentActionTask switches it: active and running while the device is online. The SDK's own
 * start is not in the copy, so start and stop only mark the state.
 */
public final class SdkController {
    private boolean active;
    private boolean running;

    public static String getLogTag() {
        return SdkController.class.getSimpleName();
    }

    /**
     * active and running are separate flags, and setting one leaves the other alone.
     */
    public static void setActive(SdkController controller, boolean active) {
        controller.active = active;
    }

    /**
     * The controller is not used; the answer comes only from the context's active network.
     */
    public static boolean isReady(SdkController controller, Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
