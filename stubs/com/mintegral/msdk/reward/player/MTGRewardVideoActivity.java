// Stand-in for com.mintegral.msdk.reward.player.MTGRewardVideoActivity of the Mintegral ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mintegral.msdk.reward.player;

public class MTGRewardVideoActivity {
    public com.mintegral.msdk.base.entity.CampaignEx getCampaignEx() { return null; }
}
