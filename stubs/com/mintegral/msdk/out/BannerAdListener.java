// Stand-in for com.mintegral.msdk.out.BannerAdListener of the Mintegral ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
