// Stand-in for com.yandex.mobile.ads.banner.BannerAdView of the Yandex mobile ads SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.yandex.mobile.ads.banner;

public class BannerAdView {
    /**
     * The listener is dropped in this stub, so banner callbacks never fire.
     */
    public void setBannerAdEventListener(BannerAdEventListener listener) { }
}
