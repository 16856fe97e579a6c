/*
 * Callback handed to loadSources by JsonSource$14; when run, it schedules a reload only if the
 * outer source reports ready.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class JsonSource$14$3 extends BridgeCallback {
    private JsonSource$14 parent;

    public JsonSource$14$3(JsonSource$14 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        if (JsonSource.isReady(this.parent.outer)) {
            JsonSource.scheduleReload(this.parent.outer);
        }
    }
}
