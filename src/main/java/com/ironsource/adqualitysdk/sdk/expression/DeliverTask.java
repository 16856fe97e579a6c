/*
 * Wraps a callback and a response body as a BridgeCallback, so that execute() hands the body to
 * onResponse; FetchTask posts it to the main thread after a successful fetch.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class DeliverTask extends BridgeCallback {

    private HttpCallback callback;
    private String result;

    public DeliverTask(HttpCallback callback, String key, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void execute() {
        callback.onResponse(result);
    }

}
