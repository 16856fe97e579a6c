/*
 * Empties the registry's live map, so anyone holding the same reference sees it empty, then nulls
 * the field so later lookups return null.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class ClearEntriesTask extends BridgeCallback {
    private AdRegistry owner;

    public ClearEntriesTask(AdRegistry adRegistry) {
        this.owner = adRegistry;
    }

    @Override // com.ironsource.adqualitysdk.sdk.expression.BridgeCallback
    public final void execute() {
        AdRegistry.getEntries(this.owner).clear();
        AdRegistry.setEntries(this.owner, null);
    }
}
