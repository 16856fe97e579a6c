package app.resource;

/**
 * Attribute ids; non-final, so they cannot serve as switch case labels.
 */
public final class AttrIds {

    public static int attrA = 0x7f030000;

    public static int attrB = 0x7f030001;

    public static int attrC = 0x7f030002;
}
