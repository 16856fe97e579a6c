package com.ironsource.adqualitysdk.sdk.expression;

/** The context a script call runs in, handed to the objects it calls. */
public interface CallContext {
}
