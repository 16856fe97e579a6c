/*
 * Carries a count read by DataLoader$2 on the worker thread and, once run on the UI thread, passes
 * it to onCount.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class DataLoader$2$3 extends BridgeCallback {
    private DataLoader$2 outer;
    private int count;

    public DataLoader$2$3(DataLoader$2 dataLoader$2, int i) {
        super();
        outer = dataLoader$2;
        count = i;
    }

    @Override
    public final void execute() {
        outer.callback.onCount(count);
    }
}
