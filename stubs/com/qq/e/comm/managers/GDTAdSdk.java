// Stand-in for com.qq.e.comm.managers.GDTAdSdk of the GDT (Tencent) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    public static com.qq.e.comm.managers.IGDTAdManager getGDTAdManger() { return null; }
}
