/*
 * When executed, builds call arguments from the stored context, key and adapter, then hands them
 * with the stored name, tag, provider, adapter and callback to the outer source's invoke step.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

final class JsonSource$1 extends BridgeCallback {
    private JsonSource outer;
    private Context context;
    private String key;
    private AdAdapterBase adapter;
    private String name;
    private String tag;
    private Provider provider;
    private BridgeCallback callback;

    public JsonSource$1(JsonSource outer, Context context, String key, AdAdapterBase adapter,
            String name, String tag, Provider provider, BridgeCallback callback) {
        super();
        this.outer = outer;
        this.context = context;
        this.key = key;
        this.adapter = adapter;
        this.name = name;
        this.tag = tag;
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Arguments are built at execution time rather than in the constructor, so they use the
        // source's state at the moment the callback runs.
        BridgeCallArgs callArgs = JsonSource.createCallArgs(this.outer, this.context, this.key, this.adapter);
        JsonSource.invokeCall(this.outer, this.context, this.name, this.tag, this.provider, callArgs, true, this.adapter, this.callback);
    }
}
