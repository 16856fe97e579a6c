/*
 * Adapts a plain Runnable to the BridgeCallback type by running it when executed.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class JsonSource$9 extends BridgeCallback {
    private Runnable callback;

    public JsonSource$9(Runnable callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.callback.run();
    }
}
