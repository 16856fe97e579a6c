/*
 * Reads the current provider and its name, registers the lowercased name with the outer source's
 * registry, then posts a background task carrying the lowercased name, the original name and the
 * provider.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

final class JsonSource$12 extends BridgeCallback {
    final JsonSource outer;
    final Context context;
    final BridgeCallback callback;

    public JsonSource$12(JsonSource outer, Context context, BridgeCallback callback) {
        super();
        this.outer = outer;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Provider provider = ProviderInfo.getProvider();
        String name = ProviderInfo.getProviderName();
        // The same lowercased string is used for the registry and the background task; a null
        // provider name would throw here before anything is registered.
        final String str = name.toLowerCase();
        JsonSource.getRegistry(this.outer).addEntry(str);
        BridgeDispatcher.postToBackground(new JsonSource$12$5(this, str, name, provider));
    }
}
