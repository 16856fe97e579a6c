package com.ironsource.adqualitysdk.sdk;

/** The ad-quality SDK's entry point, as far as its copy in this project uses it. */
public final class IronSourceAdQuality {
    /** The version the SDK reports; the copy carries none of its own. */
    private static final String SDK_VERSION = "1.0.0";

    /**
     * Static use only.
     */
    private IronSourceAdQuality() {
    }

    /**
     * Always returns the fixed constant above.
     */
    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
