// Stand-in for com.mbridge.msdk.reward.player.MBRewardVideoActivity of the MBridge ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mbridge.msdk.reward.player;

public class MBRewardVideoActivity {
}
