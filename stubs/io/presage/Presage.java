// Stand-in for io.presage.Presage of the Ogury (Presage) ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package io.presage;

public class Presage {
    /**
     * Always null in this stub, unlike the SDK's singleton getter.
     */
    public static Presage getInstance() { return null; }
}
