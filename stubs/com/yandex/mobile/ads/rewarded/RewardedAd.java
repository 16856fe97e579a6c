// Stand-in for com.yandex.mobile.ads.rewarded.RewardedAd of the Yandex mobile ads SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.yandex.mobile.ads.rewarded;

public class RewardedAd {
    public com.yandex.mobile.ads.common.AdInfo getInfo() { return null; }
    /**
     * The listener is dropped in this stub, so ad events never arrive.
     */
    public void setAdEventListener(RewardedAdEventListener listener) { }
}
