// Stand-in for com.mintegral.msdk.base.entity.CampaignEx of the Mintegral ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    public String getAdvId() { return null; }
    public String getClickURL() { return null; }
    public String getIconUrl() { return null; }
    public String getImageUrl() { return null; }
    public String getNativeVideoTrackingString() { return null; }
    public String getPackageName() { return null; }
    public String getId() { return null; }
    public int getAdType() { return 0; }
    public int getLinkType() { return 0; }
}
