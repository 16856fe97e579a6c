// Stand-in for Meta Audience Network's com.facebook.ads.NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * No-op; the real ad tracks clicks.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
    }
}
