// Stand-in for com.chartboost.sdk.Chartboost of the Chartboost ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.chartboost.sdk;

public class Chartboost {
    /**
     * Null here; the SDK returns its version string.
     */
    public static String getSDKVersion() { return null; }
}
