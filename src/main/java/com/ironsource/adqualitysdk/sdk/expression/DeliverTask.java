package com.ironsource.adqualitysdk.sdk.expression;

final class DeliverTask extends BridgeCallback {

    private ResponseCallback callback;
    private String result;

    public DeliverTask(ResponseCallback callback, String key, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void execute() {
        callback.onResponse(result);
    }

}
