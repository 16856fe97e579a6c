// Stand-in for com.five_corp.ad.FiveAdInterface of the Five ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getAdParameter();
    CreativeType getCreativeType();
    String getFiveAdTag();
    FiveAdListener getListener();
    String getSlotId();
    void setListener(FiveAdListener listener);
    void setLoadListener(FiveAdLoadListener listener);
    void setViewEventListener(FiveAdViewEventListener listener);
}
