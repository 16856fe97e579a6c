/*
 * Completion callback for the fetch started by JsonSource$13: if the outer source is ready, it
 * schedules another source load after the configured reload delay, otherwise it does nothing.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class JsonSource$13$3 extends BridgeCallback {
    final JsonSource$13 parent;

    public JsonSource$13$3(JsonSource$13 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        if (JsonSource.isReady(this.parent.outer)) {
            BridgeDispatcher.postToMainDelayed(new JsonSource$13$3$1(this), AppConfig.getInstance().getReloadDelay());
        }
    }
}
