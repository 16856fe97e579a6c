// Stand-in for ironSource LevelPlay's com.ironsource.mediationsdk.IronSourceBannerLayout: a banner view that
// shows the app key once loaded.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.TextView;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * A TextView here; the real layout is a FrameLayout.
 */
public class IronSourceBannerLayout extends TextView {
    LevelPlayBannerListener listener;
    boolean destroyed;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        setHeight((int) (size.height * activity.getResources().getDisplayMetrics().density));
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }
}
