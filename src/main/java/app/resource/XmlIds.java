package app.resource;

public final class XmlIds {

    // start path (public_start.xml)
    public static int remote_config_defaults = 0x7f160500;
}
