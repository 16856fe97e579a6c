// Stand-in for com.amazon.aps.ads.ApsAdController of the Amazon Publisher Services (APS/DTB) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.amazon.aps.ads;

public class ApsAdController {
}
