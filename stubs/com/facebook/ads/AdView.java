// Stand-in for Meta Audience Network's com.facebook.ads.AdView: a banner view that shows its placement id.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setHeight((int) (adSize.getHeight() * context.getResources().getDisplayMetrics().density));
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadAdConfig config) {
        // Fetches no creative, unlike the real view; it shows the placement id instead.
        Loader.load(getContext(), this, config, () -> setText(placementId));
    }

    @Override
    public void destroy() {
        setText(null);
    }
}
