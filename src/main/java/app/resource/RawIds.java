package app.resource;

/**
 * Raw resource id; it is an id, not a file name or path.
 */
public final class RawIds {

    public static int rawA = 0x7f120001;
}
