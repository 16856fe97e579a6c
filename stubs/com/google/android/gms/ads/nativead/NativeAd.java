// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd: the texts of a loaded
// native ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String adUnitId;
    private boolean destroyed;

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        // Fixed text in this stub, where the SDK returns the served ad's headline.
        return destroyed ? null : "Google ad";
    }

    public String getBody() {
        return destroyed ? null : "Ad " + adUnitId;
    }

    public String getCallToAction() {
        return destroyed ? null : "Open";
    }

    public void destroy() {
        destroyed = true;
    }
}
