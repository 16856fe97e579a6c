// Stand-in for io.presage.common.AdConfig of the Ogury (Presage) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package io.presage.common;

public class AdConfig {
}
