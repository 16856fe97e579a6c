// Stand-in for com.mbridge.msdk.foundation.entity.CampaignEx of the MBridge ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mbridge.msdk.foundation.entity;

/**
 * All getters give null or 0 here, unlike the SDK.
 */
public class CampaignEx {
    public String getNativeVideoTrackingString() { return null; }
    public String getPkgSource() { return null; }
    public String getHtmlUrl() { return null; }
    public String getAdZip() { return null; }
    public String getBannerHtml() { return null; }
    public String getVideoUrlEncode() { return null; }
    public String getAdHtml() { return null; }
    public String getBannerUrl() { return null; }
    public String getPlacementId() { return null; }
    public String getCampaignUnitId() { return null; }
    public String getEndScreenUrl() { return null; }
    public String getId() { return null; }
    public String getImageUrl() { return null; }
    public String getIconUrl() { return null; }
    public String getClickURL() { return null; }
    public String getPackageName() { return null; }
    public long getCreativeId() { return 0; }
    public int getAdType() { return 0; }
    public int getLinkType() { return 0; }
}
