package com.ironsource.adqualitysdk.sdk.expression;

/** Whether the SDK may act on the app's views: not while its settings leave it disabled. */
public final class SdkState {
    private static final SdkState INSTANCE = new SdkState();
    private EventListener listener;

    public static SdkState getInstance() {
        return INSTANCE;
    }

    /** The receiver of script events; the copy registers none. */
    public EventListener getListener() {
        return listener;
    }

    public boolean isBlocked() {
        // AppConfig is read on every call, so a settings change takes effect at once.
        return !AppConfig.getInstance().isEnabled();
    }
}
