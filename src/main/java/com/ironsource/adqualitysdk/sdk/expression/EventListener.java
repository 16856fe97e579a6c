package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

/** Takes the events that scripts raise through JsAdFunctions.handleCall. */
public interface EventListener {
    /**
     * The arguments are in the order the script passed them.
     */
    void onEvent(String name, List<Object> args);
}
