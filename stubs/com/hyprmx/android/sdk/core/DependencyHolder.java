// Stand-in for com.hyprmx.android.sdk.core.DependencyHolder of the HyprMX ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    public String getDistributorId() { return null; }
    public com.hyprmx.android.sdk.model.PreloadedVastData getPreloadedData() { return null; }
}
