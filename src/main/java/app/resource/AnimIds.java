package app.resource;

/**
 * Single animation id; a mutable static, not a compile-time constant.
 */
public final class AnimIds {

    public static int animA = 0x7f090001;
}
