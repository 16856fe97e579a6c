package app.resource;

/**
 * Raw resource id; it is an id, not a file name or path.
 */
public final class RawIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int empty = 0x7f120001;

    public static int rawA = 0x7f120001;
}
