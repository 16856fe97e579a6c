// Stand-in for com.tapjoy.TJPlacementData of the Tapjoy ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.tapjoy;

public class TJPlacementData {
    public String getHttpResponse() { return null; }
    public String getPlacementName() { return null; }
    public String getUrl() { return null; }
}
