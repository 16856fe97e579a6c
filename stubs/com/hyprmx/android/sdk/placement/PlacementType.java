// Stand-in for com.hyprmx.android.sdk.placement.PlacementType of the HyprMX ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    REWARDED, INTERSTITIAL, INVALID, NOT_INITIALIZED
}
