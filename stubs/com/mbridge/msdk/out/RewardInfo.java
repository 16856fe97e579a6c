// Stand-in for com.mbridge.msdk.out.RewardInfo of the MBridge ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mbridge.msdk.out;

public class RewardInfo {
    /**
     * Always null or false here, unlike the SDK.
     */
    public String getRewardAmount() { return null; }
    public String getRewardName() { return null; }
    public boolean isCompleteView() { return false; }
}
