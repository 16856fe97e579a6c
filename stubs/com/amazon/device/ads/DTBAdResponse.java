// Stand-in for com.amazon.device.ads.DTBAdResponse of the Amazon Publisher Services (APS/DTB) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.amazon.device.ads;

/**
 * Every getter returns null here, unlike the SDK.
 */
public class DTBAdResponse {
    public String getBidId() { return null; }
    public String getCrid() { return null; }
    public java.util.List<DTBAdSize> getDTBAds() { return null; }
    public java.util.Map<String, String> getDefaultVideoAdsRequestCustomParams() { return null; }
    public String getImpressionUrl() { return null; }
    public String getPricePoints(DTBAdSize size) { return null; }
    public android.os.Bundle getRenderingBundle() { return null; }
    public java.util.HashMap<String, String> getRenderingMap() { return null; }
}
