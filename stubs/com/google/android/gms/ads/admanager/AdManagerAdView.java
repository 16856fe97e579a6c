// Stand-in for Google Mobile Ads' com.google.android.gms.ads.admanager.AdManagerAdView: a banner view that
// shows its ad unit id once loaded.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.TextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.internal.StandInAds;

public class AdManagerAdView extends TextView {
    private String adUnitId;
    private AdListener adListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        // Only a positive height is applied, as dp times display density; the size itself is not
        // kept, unlike the SDK, which returns it from getAdSize().
        if (adSize.getHeight() > 0) setHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdManagerAdRequest request) {
        StandInAds.load(getContext(), () -> {
            setText(adUnitId);
            if (adListener != null) adListener.onAdLoaded();
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public void destroy() {
        adListener = null;
        setText(null);
    }
}
