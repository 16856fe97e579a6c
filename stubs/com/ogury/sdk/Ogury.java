// Stand-in for com.ogury.sdk.Ogury of the Ogury ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.ogury.sdk;

public class Ogury {
}
