/*
 * Supplies a class, an SdkInfo pair, an AdAdapterBase and two strings.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public interface Provider {
    Class getActivityClass();

    HttpRequest.SdkInfo getPair();

    AdAdapterBase getSettings();

    String getName();

    String getTag();
}
