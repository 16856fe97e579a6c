// Stand-in for Meta Audience Network's com.facebook.ads.AdOptionsView: the "ad choices" mark.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("i");
    }

    public void setIconColor(int color) {
        setTextColor(color);
    }
}
