// Stand-in for com.smaato.sdk.core.SmaatoSdk of the Smaato ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.smaato.sdk.core;

public class SmaatoSdk {
    /**
     * Always null in this stub; the SDK returns its version string.
     */
    public static String getVersion() { return null; }
}
