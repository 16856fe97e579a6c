/*
 * Holds a single interpolator id, and no named field shares it.
 */
package app.resource;

public final class InterpolatorIds {

    public static int interpolatorA = 0x7f0f0000;
}
