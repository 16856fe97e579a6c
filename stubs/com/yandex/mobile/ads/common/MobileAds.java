// Stand-in for com.yandex.mobile.ads.common.MobileAds of the Yandex mobile ads SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.yandex.mobile.ads.common;

public class MobileAds {
    /**
     * Always null in this stub; the SDK returns its version string.
     */
    public static String getLibraryVersion() { return null; }
}
