/*
 * Maps drawable resource names to int ids and repeats them under letter-named fields. Similar
 * names do not share ids: bg_no_image, image_placeholder and PLACEHOLDER are three separate
 * resources, so using one in place of another loads a different drawable.
 */
package app.resource;

public final class DrawableIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int bg_no_image = 0x7f08007d;
    public static int defaultBackground = 0x7f08007e;
    public static int divider = 0x7f080083;
    public static int gridDivider = 0x7f080085;
    public static int headerBackground = 0x7f080087;
    public static int headerMask = 0x7f080088;
    public static int ic_favorite = 0x7f08008c;
    public static int ic_favorite_border = 0x7f080096;
    public static int image_placeholder = 0x7f080097;
    public static int imageError = 0x7f0800b7;
    public static int m3u_placeholder = 0x7f0800ba;
    public static int m3u_tint = 0x7f0800bb;
    public static int package_placeholder = 0x7f0800c8;
    public static int package_tint = 0x7f0800c9;
    /**
     * PLACEHOLDER is upper case, but it is an ordinary mutable field like the rest.
     */
    public static int PLACEHOLDER = 0x7f0800d0;
    public static int tabletBackground = 0x7f0800e1;

    /**
     * drawableA through drawableP repeat bg_no_image through tabletBackground in declaration
     * order, so drawableG equals ic_favorite.
     */
    public static int drawableA = 0x7f08007d;

    public static int drawableB = 0x7f08007e;

    public static int drawableC = 0x7f080083;

    public static int drawableD = 0x7f080085;

    public static int drawableE = 0x7f080087;

    public static int drawableF = 0x7f080088;

    public static int drawableG = 0x7f08008c;

    public static int drawableH = 0x7f080096;

    public static int drawableI = 0x7f080097;

    public static int drawableJ = 0x7f0800b7;

    public static int drawableK = 0x7f0800ba;

    public static int drawableL = 0x7f0800bb;

    public static int drawableM = 0x7f0800c8;

    public static int drawableN = 0x7f0800c9;

    public static int drawableO = 0x7f0800d0;

    public static int drawableP = 0x7f0800e1;

    /**
     * drawableQ, drawableR and drawableS hold ids that no named field here shares.
     */
    public static int drawableQ = 0x7f0800e3;

    public static int drawableR = 0x7f0800e5;

    public static int drawableS = 0x7f0800ec;
}
