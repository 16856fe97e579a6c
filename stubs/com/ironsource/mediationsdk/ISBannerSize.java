// Stand-in for ironSource LevelPlay's com.ironsource.mediationsdk.ISBannerSize.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    /**
     * Fixed at 50 dp here, unlike the SDK's SMART size, which is 90 on tablets.
     */
    public static final ISBannerSize SMART = new ISBannerSize(50);
    final int height;

    private ISBannerSize(int height) {
        this.height = height;
    }
}
