package app.resource;

/**
 * Dimension ids, not pixel sizes; resolve them through Resources before measuring.
 */
public final class DimenIds {

    public static int dimenA = 0x7f070070;

    public static int dimenB = 0x7f0700a2;

    public static int dimenC = 0x7f0700a5;

    public static int dimenD = 0x7f0700ab;

    public static int dimenE = 0x7f07036c;

    public static int dimenF = 0x7f07036e;

    public static int dimenG = 0x7f070378;
}
