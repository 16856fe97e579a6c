// Stand-in for Google Mobile Ads' com.google.android.gms.ads.admanager.AdManagerInterstitialAd: shows once,
// opening and closing at once.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.StandInAds;

public class AdManagerInterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private AdManagerInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        // The ad unit id and request are ignored here; only the device's network state decides
        // whether the load succeeds.
        StandInAds.load(context, () -> callback.onAdLoaded(new AdManagerInterstitialAd()),
                callback::onAdFailedToLoad);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        boolean first = !shown;
        shown = true;
        StandInAds.show(fullScreenContentCallback, first);
    }
}
