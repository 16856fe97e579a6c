package com.ironsource.adqualitysdk.sdk.expression;

final class SendRunnable extends BridgeCallback {
    private ResponseCallback callback;
    private HttpResponse message;

    public SendRunnable(ResponseCallback callback, HttpResponse message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() throws Exception {
        callback.onSuccess(message);
    }
}
