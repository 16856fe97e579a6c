/*
 * Callback that forwards execution to dispatch on the stored call arguments.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class JsonSource$8 extends BridgeCallback {
    private BridgeCallArgs callArgs;

    public JsonSource$8(BridgeCallArgs callArgs) {
        super();
        this.callArgs = callArgs;
    }

    @Override
    public final void execute() {
        this.callArgs.dispatch();
    }
}
