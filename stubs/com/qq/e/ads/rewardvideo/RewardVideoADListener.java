// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoADListener of the GDT (Tencent) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
