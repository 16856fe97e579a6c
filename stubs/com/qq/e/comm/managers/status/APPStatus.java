// Stand-in for com.qq.e.comm.managers.status.APPStatus of the GDT (Tencent) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.qq.e.comm.managers.status;

public class APPStatus {
    public String getAPPID() { return null; }
}
