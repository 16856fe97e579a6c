package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * The SDK's settings, which its server hands out when the SDK starts. The copy of the SDK here
 * holds no start and no server, so the settings stay as they are before they arrive: nothing
 * enabled, nothing sampled, and requests wait for the settings.
 */
public final class AppConfig {
    /**
     * One shared instance, so every caller sees the same listeners and timer.
     */
    private static final AppConfig INSTANCE = new AppConfig();
    /**
     * Copy-on-write, so adding a listener never disturbs an iteration already in progress.
     */
    private final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private final TimerState timer = new TimerState();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** Called when the settings change. */
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    /** Whether the settings arrived. */
    public boolean isReady() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isFlagEnabled() {
        return false;
    }

    public boolean isDebugEnabled() {
        return false;
    }

    /**
     * Zero here, so nothing is sampled.
     */
    public double getSamplingRate() {
        return 0;
    }

    public long getReloadDelay() {
        return 0;
    }

    /**
     * Always false, whatever the key or app key.
     */
    public boolean shouldFetch(String key, String appKey) {
        return false;
    }

    public JSONObject getAdDataJson() {
        return new JSONObject();
    }

    public ValueHolder<String> getSettings() {
        // Always an empty string. JsonSource.applySetting stores it as is.
        return () -> "";
    }

    public TimerState getTimer() {
        return timer;
    }
}
