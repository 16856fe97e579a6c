package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * The SDK's data source: the JSON values that every report payload carries (JsonPayloads.buildPayload), and the
 * loading of each ad network's source (its pieces JsonSource$7, $11, $13, $14). The copy holds no server, so the
 * settings are what AppConfig hands out before they arrive.
 */
public final class JsonSource {
    /**
     * Merged into the JSON of every source that isn't fetched (fillJson).
     */
    private final JSONObject defaults = new JSONObject();
    private final JSONObject extras = new JSONObject();
    private final AdRegistry registry = new AdRegistry();
    private final Map<String, JSONObject> cache = new HashMap<>();
    private String appKey;
    private String settings;
    private boolean ready;
    private boolean loaded;

    public final JSONObject getDefaults() {
        return defaults;
    }

    public final JSONObject getExtras() {
        return extras;
    }

    static AdRegistry getRegistry(JsonSource source) {
        return source.registry;
    }

    /** The JSON of each loaded source, by its key. */
    static Map<String, JSONObject> getCache(JsonSource source) {
        return source.cache;
    }

    static String getAppKey(JsonSource source) {
        return source.appKey;
    }

    static boolean isReady(JsonSource source) {
        return source.ready;
    }

    static void applySetting(JsonSource source, ValueHolder<String> settings) {
        // Stored as given; AppConfig hands out an empty string.
        source.settings = settings.getValue();
    }

    /** The settings are applied: the sources may load. */
    static void finishInit(JsonSource source) {
        source.ready = true;
    }

    /** Waits the reload delay, then completes the load once the source is ready (JsonSource$11). */
    static void scheduleReload(JsonSource source) {
        // The delay comes from AppConfig, which gives 0 here, so JsonSource$11 is posted to the
        // main thread without waiting.
        BridgeDispatcher.postToMainDelayed(new JsonSource$11(source), AppConfig.getInstance().getReloadDelay());
    }

    static void completeLoad(JsonSource source) {
        source.loaded = true;
    }

    /** Loads every ad network's source again. */
    static void refresh(JsonSource source, Context context) {
        loadSources(source, context, ProviderInfo.getSources(), null);
    }

    /** Loads the first source of the list (JsonSource$13), which goes on with the rest; then runs the callback. */
    static void loadSources(JsonSource source, Context context, List items, Runnable callback) {
        // A null or empty list ends the chain, and the callback runs at once on the calling
        // thread.
        if (items == null || items.isEmpty()) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        Provider provider = (Provider) items.get(0);
        String name = provider.getName();
        // Locale.ROOT keeps the key independent of the device language; under a Turkish locale "I"
        // would otherwise lower-case to a dotless i.
        String key = name.toLowerCase(Locale.ROOT);
        // Only the head is loaded here. The rest goes on as a subList view of items, so items must
        // not change in size while the chain runs.
        BridgeDispatcher.postToBackground(new JsonSource$13(source, key, context, name, Collections.singletonList(provider),
                items.subList(1, items.size()), callback));
    }

    /** Registers the source for its key and goes on; the copy has no server to fetch its scripts from. */
    static void fetchSources(JsonSource source, Context context, String name, String key, List providers,
            BridgeCallback callback) {
        // Registered before the callback is posted, so the callback finds the entry.
        source.registry.addEntry(key);
        BridgeDispatcher.postToBackground(callback);
    }

    /** A source that isn't fetched gets the default values. */
    static void fillJson(JsonSource source, String key, JSONObject json) {
        // The key does not select the values: every unfetched source gets the same defaults.
        JsonUtils.mergeInto(json, source.defaults);
    }

    /** The call for an ad network's source: its key, and its SDK's version as the value (AdRequest2.getValue). */
    static BridgeCallArgs createCallArgs(JsonSource source, Context context, final String key, final AdAdapterBase adapter) {
        return new BridgeCallArgs() {
            @Override
            public String getText() {
                return key;
            }

            @Override
            public String getDisplayText() {
                // Read from the adapter on each call, not when this call was built.
                return adapter.getShortSdkVersion();
            }

            @Override
            public String getKeyText() {
                return key;
            }

            @Override
            public String getValueText() {
                return adapter.getSdkVersion();
            }

            @Override
            public void dispatch() {
            }
        };
    }

    /** Hands the call to the registry entry of the network (SetBridgeCallTask), then runs the callback. */
    static void invokeCall(JsonSource source, Context context, String name, String tag, Provider provider,
            BridgeCallArgs args, boolean enabled, AdAdapterBase adapter, BridgeCallback callback) {
        // Lower-cased with Locale.ROOT like the key loadSources builds from the name, so both
        // reach the same registry entry. The task is posted before the callback, so the callback
        // runs after the entry has its args.
        BridgeDispatcher.runOnUiThread(new SetBridgeCallTask(source.registry, name.toLowerCase(Locale.ROOT), args, enabled));
        if (callback != null) {
            BridgeDispatcher.runOnUiThread(callback);
        }
    }
}
