package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Base of the ad-network adapters: a named network, its SDK's version, its classes by key and the script
// functions that read its ad objects.
public abstract class AdAdapterBase {
    private final String name;

    public AdAdapterBase(String name) {
        this.name = name;
    }

    // The script functions of this network by name; none by default.
    public Map<String, Handler> createHandlers() {
        return new HashMap<>();
    }

    public abstract String getSdkVersion();

    // The part of the SDK version that the network reports as its own; the whole version by default.
    public String getShortSdkVersion() {
        return getSdkVersion();
    }

    // The SDK class known under the key, or null where this network maps none.
    public Class resolveClass(String key) {
        return null;
    }

    // Hands an event of a wrapped SDK object to the script function of the event's name, with the object and the
    // event's arguments; nothing happens where the script has no such function.
    public final void track(ValueHolder holder, CallContext context, String event, Object... args) {
        // Only a BridgeCallParams carries the script's functions and scope, so with any other
        // context the event is dropped.
        if (!(context instanceof BridgeCallParams)) {
            return;
        }
        BridgeCallParams params = (BridgeCallParams) context;
        Callback callback = params.findCallback(event);
        if (callback != null) {
            // The holder goes first, so the script function's first parameter is the wrapped
            // object. The event's arguments follow in their order.
            List<Object> values = new ArrayList<>();
            values.add(holder);
            Collections.addAll(values, args);
            callback.invoke(params.getScope(), params, values);
        }
    }

    // A script function of an adapter: reads its arguments by position.
    public interface Handler {
        Object handle(List<Object> args, CallContext context);
    }
}
