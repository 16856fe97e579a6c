package com.ironsource.adqualitysdk.sdk.expression;

/** An object that a script asks JsAdFunctions to create; the copy calls nothing on it. */
public final class DbHolder {
}
