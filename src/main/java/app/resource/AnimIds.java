package app.resource;

/**
 * Single animation id; a mutable static, not a compile-time constant.
 */
public final class AnimIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int chipFont = 0x7f090001;

    public static int animA = 0x7f090001;
}
