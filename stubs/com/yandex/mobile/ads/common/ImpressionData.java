// Stand-in for com.yandex.mobile.ads.common.ImpressionData of the Yandex mobile ads SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.yandex.mobile.ads.common;

public class ImpressionData {
    public String getRawData() { return null; }
}
