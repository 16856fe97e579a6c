// Stand-in for com.monetization.ads.base.model.reward.RewardData of the Yandex mobile ads SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
