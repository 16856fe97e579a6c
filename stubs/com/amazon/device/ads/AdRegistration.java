// Stand-in for com.amazon.device.ads.AdRegistration of the Amazon Publisher Services (APS/DTB) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.amazon.device.ads;

/**
 * Both return null here; the SDK returns its values.
 */
public class AdRegistration {
    public static String getAppKey() { return null; }
    public static String getVersion() { return null; }
}
