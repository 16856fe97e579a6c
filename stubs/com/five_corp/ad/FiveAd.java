// Stand-in for com.five_corp.ad.FiveAd of the Five ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.five_corp.ad;

public class FiveAd {
    public static String getSdkSemanticVersion() { return null; }
    public static FiveAd getSingleton() { return null; }
}
