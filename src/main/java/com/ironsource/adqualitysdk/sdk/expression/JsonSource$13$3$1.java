/*
 * Delayed main-thread callback that reruns the outer source's loadSources with the context, items
 * and callback held by its grandparent JsonSource$13.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class JsonSource$13$3$1 extends BridgeCallback {
    private JsonSource$13$3 parent;

    public JsonSource$13$3$1(JsonSource$13$3 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        JsonSource.loadSources(this.parent.parent.outer, this.parent.parent.context, this.parent.parent.items, this.parent.parent.callback);
    }
}
