/*
 * Maps color resource names to int ids, followed by letter-named fields, most of which repeat
 * those ids. The fields are static but not final, so none is a compile-time constant and none can
 * serve as a switch case label.
 */
package app.resource;

public final class ColorIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int accent = 0x7f060024;
    public static int chipBackground = 0x7f06004b;
    public static int chipText = 0x7f06004c;
    public static int circularProgressDefaultColor = 0x7f06004d;
    public static int hintColor = 0x7f06004e;
    public static int primary = 0x7f06004f;
    public static int tab_text_normal = 0x7f060050;
    public static int tab_text_selected = 0x7f060051;
    public static int textColor = 0x7f060071;
    public static int toastBackground = 0x7f06009b;
    public static int toastText = 0x7f060362;

    /**
     * colorA through colorK repeat accent through toastText in declaration order, so colorA equals
     * accent.
     */
    public static int colorA = 0x7f060024;

    public static int colorB = 0x7f06004b;

    public static int colorC = 0x7f06004c;

    public static int colorD = 0x7f06004d;

    public static int colorE = 0x7f06004e;

    public static int colorF = 0x7f06004f;

    public static int colorG = 0x7f060050;

    public static int colorH = 0x7f060051;

    public static int colorI = 0x7f060071;

    public static int colorJ = 0x7f06009b;

    public static int colorK = 0x7f060362;

    /**
     * colorL through colorP hold ids that no named field here shares.
     */
    public static int colorL = 0x7f060363;

    public static int colorM = 0x7f060371;

    public static int colorN = 0x7f060372;

    public static int colorO = 0x7f060373;

    public static int colorP = 0x7f060374;
}
