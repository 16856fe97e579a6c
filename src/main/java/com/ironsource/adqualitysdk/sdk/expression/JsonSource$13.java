/*
 * Decides for one key whether to fetch sources. On the fetch path it starts a fetch whose
 * completion may schedule another load when the source is ready. Otherwise it builds a JSON object
 * locally, stores it in the outer source's cache under the key, and schedules loadSources again
 * after the configured reload delay.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

final class JsonSource$13 extends BridgeCallback {
    final JsonSource outer;
    private String key;
    final Context context;
    private String name;
    private List list;
    final List items;
    final Runnable callback;

    public JsonSource$13(JsonSource outer, String key, Context context, String name, List list, List list2, Runnable runnable) {
        super();
        this.outer = outer;
        this.key = key;
        this.context = context;
        this.name = name;
        this.list = list;
        this.items = list2;
        this.callback = runnable;
    }

    @Override
    public final void execute() {
        // The decision depends on both this key and the outer source's app key.
        if (AppConfig.getInstance().shouldFetch(this.key, JsonSource.getAppKey(this.outer))) {
            JsonSource.fetchSources(this.outer, this.context, this.name, this.key, this.list, new JsonSource$13$3(this));
            // Returning here keeps the fetch path from also writing the cache and scheduling a
            // second, unconditional load.
            return;
        }
        JSONObject result = new JSONObject();
        JsonSource.fillJson(this.outer, this.key, result);
        JsonSource.getCache(this.outer).put(this.key, result);
        BridgeDispatcher.postToMainDelayed(new JsonSource$13$4(this), AppConfig.getInstance().getReloadDelay());
    }
}
