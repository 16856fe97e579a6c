/*
 * Delivers a received response to the callback's onSuccess; SendTask posts it through
 * BridgeDispatcher so the call leaves the background worker.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class SendRunnable extends BridgeCallback {
    private HttpCallback callback;
    private HttpResponse message;

    public SendRunnable(HttpCallback callback, HttpResponse message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void execute() throws Exception {
        callback.onSuccess(message);
    }
}
