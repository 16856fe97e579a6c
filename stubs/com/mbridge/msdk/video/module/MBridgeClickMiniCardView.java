// Stand-in for com.mbridge.msdk.video.module.MBridgeClickMiniCardView of the MBridge ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mbridge.msdk.video.module;

public class MBridgeClickMiniCardView {
}
