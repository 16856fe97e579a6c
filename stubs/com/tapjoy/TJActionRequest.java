// Stand-in for com.tapjoy.TJActionRequest of the Tapjoy ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.tapjoy;

public class TJActionRequest {
}
