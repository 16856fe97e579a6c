/*
 * UI-thread wrapper that runs the Runnable held by its parent JsonSource$7.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class JsonSource$7$1 extends BridgeCallback {
    private JsonSource$7 parent;

    public JsonSource$7$1(JsonSource$7 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        this.parent.callback.run();
    }
}
