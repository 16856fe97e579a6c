// Stand-in for io.presage.interstitial.InterstitialActivity of the Ogury (Presage) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package io.presage.interstitial;

public class InterstitialActivity {
}
