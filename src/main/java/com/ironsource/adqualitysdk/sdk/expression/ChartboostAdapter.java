package com.ironsource.adqualitysdk.sdk.expression;

import com.chartboost.sdk.Chartboost;

// The Chartboost network's adapter: reports its SDK's version.
public final class ChartboostAdapter extends AdAdapterBase {

    public ChartboostAdapter(String name) {
        super(name);
    }

    /**
     * Read from the Chartboost SDK on every call, not cached.
     */
    @Override
    public final String getSdkVersion() {
        return Chartboost.getSDKVersion();
    }
}
