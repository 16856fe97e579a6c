/*
 * Task that, when executed, installs its stored listener on the registry entry found under its
 * key.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class SetListenerTask extends BridgeCallback {
    private AdRequest2.AdRequestListener listener;
    private String key;
    private AdRegistry owner;

    public SetListenerTask(AdRegistry adRegistry, String str, AdRequest2.AdRequestListener adRequestListener) {
        this.owner = adRegistry;
        this.key = str;
        this.listener = adRequestListener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.expression.BridgeCallback
    public final void execute() {
        // Skips silently if the key is unknown or ClearEntriesTask has already nulled the map,
        // because findEntry returns null then.
        AdRequest2 findEntry = AdRegistry.findEntry(this.owner, this.key);
        if (findEntry != null) {
            findEntry.setListener(this.listener);
        }
    }
}
