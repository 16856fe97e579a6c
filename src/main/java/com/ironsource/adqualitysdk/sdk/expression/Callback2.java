package com.ironsource.adqualitysdk.sdk.expression;

/** Waits for the network: Reporter calls it once the device is online again. */
public interface Callback2 {
    /**
     * Takes no arguments; anything needed to resume must be held by the implementation.
     */
    void onReady();
}
