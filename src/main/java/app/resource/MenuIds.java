package app.resource;

/**
 * Both menu ids share one type prefix, and menuB directly follows menuA.
 */
public final class MenuIds {

    public static int menuA = 0x7f0b0006;

    public static int menuB = 0x7f0b0007;
}
