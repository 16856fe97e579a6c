// Stand-in for com.hyprmx.android.sdk.api.data.WebTrafficObject of the HyprMX ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.hyprmx.android.sdk.api.data;

public class WebTrafficObject {
    public java.util.List<WebTrafficURL> urls;
    public static class WebTrafficURL { }
}
