// Stand-in for com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity of the HyprMX ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.hyprmx.android.sdk.overlay;

public class HyprMXBrowserActivity {
}
