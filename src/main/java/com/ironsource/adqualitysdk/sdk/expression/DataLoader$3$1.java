/*
 * Holds a list given by its DataLoader$3 and, when executed, hands that same list to the
 * DataLoader$3's ListCallback through onList.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class DataLoader$3$1 extends BridgeCallback {
    private DataLoader$3 outer;
    private List list;

    public DataLoader$3$1(DataLoader$3 dataLoader$3, List list) {
        super();
        outer = dataLoader$3;
        this.list = list;
    }

    @Override
    public final void execute() {
        outer.callback.onList(list);
    }
}
