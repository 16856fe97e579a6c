package app.resource;

/**
 * Both menu ids share one type prefix, and menuB directly follows menuA.
 */
public final class MenuIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int circularProgressDefaultMaxSweepAngle = 0x7f0b0006;
    public static int circularProgressDefaultMinSweepAngle = 0x7f0b0007;

    public static int menuA = 0x7f0b0006;

    public static int menuB = 0x7f0b0007;
}
