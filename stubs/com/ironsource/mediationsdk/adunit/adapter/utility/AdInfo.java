// Stand-in for ironSource LevelPlay's com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    private final String adUnit;

    public AdInfo(String adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public String toString() {
        return "AdInfo{" + adUnit + "}";
    }
}
