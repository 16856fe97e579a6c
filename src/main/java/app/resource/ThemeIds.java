package app.resource;

public final class ThemeIds {

    /**
     * Single theme id; a mutable static read at runtime, not a compile-time constant.
     */
    public static int themeA = 0x7f040166;
}
