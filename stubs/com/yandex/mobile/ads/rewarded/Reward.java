// Stand-in for com.yandex.mobile.ads.rewarded.Reward of the Yandex mobile ads SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    public int getAmount() { return 0; }
    public String getType() { return null; }
}
