// Stand-in for com.mbridge.msdk.click.CommonJumpLoader of the MBridge ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mbridge.msdk.click;

public class CommonJumpLoader {
}
