// Stand-in for com.hyprmx.android.sdk.activity.OfferViewerHandler of the HyprMX ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {
    public interface OfferViewerHandlerListener { }
}
