/*
 * When executed, passes a new empty ArrayList to the list callback of its DataLoader$3, so onList
 * receives no entries.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;

final class DataLoader$3$4 extends BridgeCallback {
    private DataLoader$3 outer;

    public DataLoader$3$4(DataLoader$3 dataLoader$3) {
        super();
        outer = dataLoader$3;
    }

    @Override
    public final void execute() {
        outer.callback.onList(new ArrayList<>());
    }
}
