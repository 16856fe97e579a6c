// Stand-in for com.mbridge.msdk.interstitial.view.MBInterstitialActivity of the MBridge ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mbridge.msdk.interstitial.view;

public class MBInterstitialActivity {
}
