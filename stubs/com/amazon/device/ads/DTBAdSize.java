// Stand-in for com.amazon.device.ads.DTBAdSize of the Amazon Publisher Services (APS/DTB) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.amazon.device.ads;

public class DTBAdSize {
    public AdType getDTBAdType() { return null; }
    public org.json.JSONObject getPubSettings() { return null; }
    public String getSlotUUID() { return null; }
    /**
     * Always false here, even for SDK interstitial sizes.
     */
    public boolean isInterstitialAd() { return false; }
}
