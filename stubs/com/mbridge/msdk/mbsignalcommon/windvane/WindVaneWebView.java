// Stand-in for com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView of the MBridge ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mbridge.msdk.mbsignalcommon.windvane;

public class WindVaneWebView {
}
