package app.resource;

public final class StyleIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int remote_config_defaults = 0x7f160003;

    /**
     * Single style id; non-final, so not usable where a constant expression is required.
     */
    public static int styleA = 0x7f160003;
}
