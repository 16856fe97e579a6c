// Stand-in for com.hyprmx.android.sdk.placement.PlacementController of the HyprMX ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
