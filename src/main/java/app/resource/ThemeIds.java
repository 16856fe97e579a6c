package app.resource;

public final class ThemeIds {
    // Named ids (resource names as the code uses them); aliases share the value of their resource.
    public static int circularProgressBarStyle = 0x7f040166;

    /**
     * Single theme id; a mutable static read at runtime, not a compile-time constant.
     */
    public static int themeA = 0x7f040166;
}
