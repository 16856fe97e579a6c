// Stand-in for com.qq.e.comm.pi.ACTD of the GDT (Tencent) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.qq.e.comm.pi;

public class ACTD {
}
