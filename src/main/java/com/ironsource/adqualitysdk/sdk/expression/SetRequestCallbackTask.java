/*
 * Task that, when executed, hands its stored request callback to the registry entry found under
 * its key.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class SetRequestCallbackTask extends BridgeCallback {
    private AdRequest2.AdRequestCallback callback;
    private String key;
    private AdRegistry owner;

    public SetRequestCallbackTask(AdRegistry adRegistry, String str, AdRequest2.AdRequestCallback adRequestCallback) {
        this.owner = adRegistry;
        this.key = str;
        this.callback = adRequestCallback;
    }

    @Override // com.ironsource.adqualitysdk.sdk.expression.BridgeCallback
    public final void execute() {
        // A missing key or a map cleared to null both make findEntry return null, and the callback
        // is then dropped.
        AdRequest2 findEntry = AdRegistry.findEntry(this.owner, this.key);
        if (findEntry != null) {
            findEntry.setCallback(this.callback);
        }
    }
}
