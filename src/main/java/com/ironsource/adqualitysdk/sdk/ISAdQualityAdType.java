package com.ironsource.adqualitysdk.sdk;

/** The kinds of ad the SDK reports on, by their number in the settings it gets. */
public enum ISAdQualityAdType {
    UNKNOWN, BANNER, INTERSTITIAL, REWARDED_VIDEO, NATIVE;

    public static ISAdQualityAdType fromInt(int value) {
        // A number out of range, negative or above 4 (NATIVE), gives UNKNOWN instead of throwing.
        return value >= 0 && value < values().length ? values()[value] : UNKNOWN;
    }
}
