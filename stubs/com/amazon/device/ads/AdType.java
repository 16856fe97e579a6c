// Stand-in for com.amazon.device.ads.AdType of the Amazon Publisher Services (APS/DTB) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.amazon.device.ads;

public class AdType {
}
