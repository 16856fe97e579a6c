package com.ironsource.adqualitysdk.sdk.expression;

/** Hands JsInjector the script it puts into web views: the template and the values filled into it. */
public interface ScriptProvider {
    String getTemplate();

    String getIdentifier();

    String getOptionalValue();
}
