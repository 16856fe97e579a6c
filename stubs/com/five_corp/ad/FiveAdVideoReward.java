// Stand-in for com.five_corp.ad.FiveAdVideoReward of the Five ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.five_corp.ad;

public class FiveAdVideoReward {
}
