// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoAD of the GDT (Tencent) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
    public java.util.Map getExts() { return null; }
    public int getRewardAdType() { return 0; }
    public static class ADListenerAdapter { }
}
