package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** DataLoader.requestItems on the worker thread: reads up to amount stored requests and hands them to the UI thread. */
final class DataLoader$3 extends BridgeCallback {
    final DataLoader.ListCallback callback;
    private final DataLoader loader;
    private final int amount;

    DataLoader$3(DataLoader loader, int amount, DataLoader.ListCallback callback) {
        this.loader = loader;
        this.amount = amount;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        List<JsonEnvelope> list = new ArrayList<>();
        // At most amount entries under the loader's prefix. An entry that isn't a JSON object,
        // such as the stored count, is skipped.
        for (String value : DataLoader.getStore(loader).getEntries(DataLoader.getPrefixedKey(loader, ""), amount).values()) {
            try {
                list.add(DataLoader.parseResponse(new JSONObject(value)));
            } catch (JSONException notARequest) {
                // the count kept beside the requests
            }
        }
        // The result always reaches the UI thread, and an empty result takes its own path rather
        // than an empty list.
        BridgeDispatcher.runOnUiThread(list.isEmpty() ? new DataLoader$3$4(this) : new DataLoader$3$1(this, list));
    }
}
