// Stand-in for com.amazon.aps.ads.ApsAd of the Amazon Publisher Services (APS/DTB) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.amazon.aps.ads;

/**
 * Every getter returns null here; the SDK's return the ad's data.
 */
public class ApsAd {
    public com.amazon.aps.ads.ApsAdRequest getAdLoader() { return null; }
    public com.amazon.device.ads.DTBAdView getAdView() { return null; }
    public com.amazon.aps.ads.model.ApsAdFormat getApsAdFormat() { return null; }
    public com.amazon.aps.ads.ApsAdRequest getApsAdRequest() { return null; }
    public String getBidInfo() { return null; }
    public String getPricePoint() { return null; }
    public String getSlotUuid() { return null; }
}
