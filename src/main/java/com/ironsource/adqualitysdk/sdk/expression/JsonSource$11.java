/*
 * Callback that only hops to the UI thread, where JsonSource$11$1 checks readiness and then
 * reloads or completes.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class JsonSource$11 extends BridgeCallback {
    final JsonSource outer;

    public JsonSource$11(JsonSource outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void execute() {
        BridgeDispatcher.runOnUiThread(new JsonSource$11$1(this));
    }
}
