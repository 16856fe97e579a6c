package com.ironsource.adqualitysdk.sdk.expression;

/** Told when the SDK's settings change. */
public interface LifecycleListener {
    void onEvent();
}
