/*
 * UI-thread callback that completes loading when the outer source reports ready and schedules
 * another reload when it does not.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class JsonSource$11$1 extends BridgeCallback {
    private JsonSource$11 parent;

    public JsonSource$11$1(JsonSource$11 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        if (!JsonSource.isReady(this.parent.outer)) {
            JsonSource.scheduleReload(this.parent.outer);
        } else {
            JsonSource.completeLoad(this.parent.outer);
        }
    }
}
