// Stand-in for com.mbridge.msdk.activity.DomainMBCommonActivity of the MBridge ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mbridge.msdk.activity;

public class DomainMBCommonActivity {
}
