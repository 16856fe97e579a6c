/*
 * Delayed callback for the no-fetch path of JsonSource$13; it reruns loadSources with that task's
 * stored context, items and callback.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class JsonSource$13$4 extends BridgeCallback {
    private JsonSource$13 task;

    public JsonSource$13$4(JsonSource$13 task) {
        super();
        this.task = task;
    }

    @Override
    public final void execute() {
        JsonSource.loadSources(this.task.outer, this.task.context, this.task.items, this.task.callback);
    }
}
