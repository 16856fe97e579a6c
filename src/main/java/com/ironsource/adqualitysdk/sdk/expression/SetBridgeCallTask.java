/*
 * Task that, when executed, attaches its stored bridge call arguments to the registry entry found
 * under its key.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class SetBridgeCallTask extends BridgeCallback {
    private BridgeCallArgs args;
    private boolean enabled;
    private String key;
    private AdRegistry owner;

    public SetBridgeCallTask(AdRegistry adRegistry, String str, BridgeCallArgs bridgeCallArgs, boolean z) {
        this.owner = adRegistry;
        this.key = str;
        this.args = bridgeCallArgs;
        this.enabled = z;
    }

    @Override // com.ironsource.adqualitysdk.sdk.expression.BridgeCallback
    public final void execute() {
        // Does nothing when the key has no entry or the registry's map was cleared to null, since
        // findEntry returns null in both cases.
        AdRequest2 findEntry = AdRegistry.findEntry(this.owner, this.key);
        if (findEntry != null) {
            findEntry.setBridgeCallArgs(this.args);
        }
    }
}
