// Stand-in for com.hyprmx.android.sdk.model.PreloadedVastData of the HyprMX ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    public org.json.JSONObject getParameters() { return null; }
}
