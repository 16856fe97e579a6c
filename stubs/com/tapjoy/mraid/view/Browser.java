// Stand-in for com.tapjoy.mraid.view.Browser of the Tapjoy ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.tapjoy.mraid.view;

public class Browser {
}
