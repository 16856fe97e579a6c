// Stand-in for com.fyber.ads.ofw.OfferWallActivity of the Fyber ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
