// Stand-in for com.fyber.Fyber of the Fyber ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.fyber;

public class Fyber {
    /**
     * Empty here; the real SDK holds its version string.
     */
    public static final String RELEASE_VERSION_STRING = "";
}
