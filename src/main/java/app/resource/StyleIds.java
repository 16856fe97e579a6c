package app.resource;

public final class StyleIds {

    /**
     * Single style id; non-final, so not usable where a constant expression is required.
     */
    public static int styleA = 0x7f160003;
}
