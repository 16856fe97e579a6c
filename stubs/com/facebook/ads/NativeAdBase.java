// Stand-in for Meta Audience Network's com.facebook.ads.NativeAdBase: the texts of a loaded native ad.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag { NONE, ALL }

    final Context context;
    private final String placementId;
    boolean loaded;

    NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadAdConfig config) {
        Loader.load(context, this, config, () -> loaded = true);
    }

    /**
     * Once loaded, these texts are fixed strings built here, not served creative, and the social
     * context is always null.
     */
    public String getAdvertiserName() {
        return loaded ? "Audience Network" : null;
    }

    public String getAdBodyText() {
        return loaded ? "Ad " + placementId : null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void unregisterView() {
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
