package com.ironsource.adqualitysdk.sdk.expression;

/** A call that reached the SDK through its bridge: its texts, and running it. */
public interface BridgeCallArgs {
    String getText();

    String getDisplayText();

    String getKeyText();

    String getValueText();

    /**
     * May do nothing; the call JsonSource builds has an empty dispatch.
     */
    void dispatch();
}
