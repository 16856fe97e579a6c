/*
 * Maps dimension resource names to int ids, then repeats the first seven under letter-named
 * fields; being non-final, none of them is a compile-time constant.
 */
package app.resource;

public final class DimenIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int chipStrokeWidth = 0x7f070070;
    public static int chipTextSize = 0x7f0700a2;
    public static int circularProgressDefaultStrokeWidth = 0x7f0700a5;
    public static int CORNER_RADIUS = 0x7f0700ab;
    public static int dp_016 = 0x7f07036c;
    public static int gridSidePadding = 0x7f07036e;
    public static int gridVerticalPadding = 0x7f070378;
    public static int image_dimension = 0x7f070379;
    public static int paddingHorizontal = 0x7f07037a;
    public static int paddingVertical = 0x7f07037b;
    public static int smallPadding = 0x7f07037c;
    public static int toastPadding = 0x7f07037d;

    /**
     * dimenA through dimenG follow chipStrokeWidth through gridVerticalPadding, while
     * image_dimension and the four padding fields after it have no letter twin.
     */
    public static int dimenA = 0x7f070070;

    public static int dimenB = 0x7f0700a2;

    public static int dimenC = 0x7f0700a5;

    public static int dimenD = 0x7f0700ab;

    public static int dimenE = 0x7f07036c;

    public static int dimenF = 0x7f07036e;

    public static int dimenG = 0x7f070378;
}
