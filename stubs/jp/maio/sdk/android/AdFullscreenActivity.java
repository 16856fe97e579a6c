// Stand-in for jp.maio.sdk.android.AdFullscreenActivity of the maio ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package jp.maio.sdk.android;

public class AdFullscreenActivity {
}
