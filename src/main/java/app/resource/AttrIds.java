package app.resource;

/**
 * Attribute ids; non-final, so they cannot serve as switch case labels.
 */
public final class AttrIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int app_colors = 0x7f030000;

    public static int attrA = 0x7f030000;

    public static int attrB = 0x7f030001;

    public static int attrC = 0x7f030002;
}
