/*
 * Holds a parked request until the reporter signals ready: onReady removes this callback from the
 * owning dispatcher's reporter, then re-sends the request through
 * RequestDispatcher.dispatchRequest, which starts a new FetchTask when AppConfig allows.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class RetryCallback implements Callback2 {

    private FetchTask owner;
    private HttpRequest request;
    private HttpCallback callback;

    public RetryCallback(FetchTask fetchTask, HttpRequest request, HttpCallback callback) {
        owner = fetchTask;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onReady() {
        // Removing itself before dispatching means a later ready signal does not send the same
        // request again.
        RequestDispatcher.getConfig(owner.dispatcher)
                .getReporter()
                .removeCallback(this);
        RequestDispatcher.dispatchRequest(owner.dispatcher, request, callback);
    }
}
