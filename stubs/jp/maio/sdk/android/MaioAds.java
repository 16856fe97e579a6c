// Stand-in for jp.maio.sdk.android.MaioAds of the maio ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package jp.maio.sdk.android;

public class MaioAds {
    /**
     * Always null in this stub; the SDK returns its version string.
     */
    public static String getSdkVersion() { return null; }
    public static void setMaioAdsListener(MaioAdsListenerInterface listener) { }
}
