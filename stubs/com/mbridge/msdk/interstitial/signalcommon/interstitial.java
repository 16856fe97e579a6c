// Stand-in for com.mbridge.msdk.interstitial.signalcommon.interstitial of the MBridge ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mbridge.msdk.interstitial.signalcommon;

public class interstitial {
}
