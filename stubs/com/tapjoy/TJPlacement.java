// Stand-in for com.tapjoy.TJPlacement of the Tapjoy ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.tapjoy;

public class TJPlacement {
    public TJPlacementListener getListener() { return null; }
    public String getName() { return null; }
    public TJPlacementVideoListener getVideoListener() { return null; }
    public void setVideoListener(TJPlacementVideoListener listener) { }
}
