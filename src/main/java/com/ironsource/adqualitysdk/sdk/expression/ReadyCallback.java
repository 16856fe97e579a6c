/*
 * Holds a send that was parked because the reporter was not ready, then resubmits it through the
 * sender's dispatch once onReady is invoked.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class ReadyCallback implements Callback2 {
    private SendTask outer;
    private HttpCallback callback;
    private ReportSender.PayloadSource source;

    public ReadyCallback(SendTask outer,
                         HttpCallback callback, ReportSender.PayloadSource source) {
        this.outer = outer;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void onReady() {
        // Unregisters itself before dispatching, so a later readiness signal cannot resubmit the
        // same payload twice.
        ReportSender.getReporterOf(outer.reportSender).removeCallback(this);
        // Going back through dispatch means that a sender disabled in the meantime drops the
        // payload.
        ReportSender.dispatchFor(outer.reportSender, callback, source);
    }
}
