/*
 * Posts the stored Runnable to the UI thread, then refreshes the outer source with the stored
 * context.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

final class JsonSource$7 extends BridgeCallback {
    private JsonSource source;
    final Runnable callback;
    private Context context;

    public JsonSource$7(JsonSource source, Runnable runnable, Context context) {
        super();
        this.source = source;
        this.callback = runnable;
        this.context = context;
    }

    @Override
    public final void execute() {
        // The Runnable is handed off before refresh starts, so it does not depend on refresh's
        // outcome.
        BridgeDispatcher.runOnUiThread(new JsonSource$7$1(this));
        JsonSource.refresh(this.source, this.context);
    }
}
