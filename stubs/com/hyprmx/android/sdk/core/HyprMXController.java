// Stand-in for com.hyprmx.android.sdk.core.HyprMXController of the HyprMX ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    public com.hyprmx.android.sdk.placement.PlacementController getPlacementController() { return null; }
}
