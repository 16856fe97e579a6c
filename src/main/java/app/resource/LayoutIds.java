package app.resource;

/**
 * Layout ids used for inflation. Uppercase and lowercase names do not sort together: layouta is
 * 0x7f0d001c while layoutA is 0x7f0d0052. The run also has gaps, for example 0x7f0d004d between
 * layoutw and layoutx, so ids cannot be computed by offset.
 */
public final class LayoutIds {

    public static int layoutA = 0x7f0d0052;

    public static int layoutB = 0x7f0d0053;

    public static int layoutC = 0x7f0d0054;

    public static int layoutD = 0x7f0d0092;

    public static int layouta = 0x7f0d001c;

    public static int layoutb = 0x7f0d001d;

    public static int layoutc = 0x7f0d0025;

    public static int layoutd = 0x7f0d0036;

    public static int layoute = 0x7f0d0038;

    public static int layoutf = 0x7f0d0039;

    public static int layoutg = 0x7f0d003a;

    public static int layouth = 0x7f0d003b;

    public static int layouti = 0x7f0d003c;

    public static int layoutj = 0x7f0d003d;

    public static int layoutk = 0x7f0d003e;

    public static int layoutl = 0x7f0d0041;

    public static int layoutm = 0x7f0d0042;

    public static int layoutn = 0x7f0d0043;

    public static int layouto = 0x7f0d0044;

    public static int layoutp = 0x7f0d0045;

    public static int layoutq = 0x7f0d0046;

    public static int layoutr = 0x7f0d0047;

    public static int layouts = 0x7f0d0048;

    public static int layoutt = 0x7f0d0049;

    public static int layoutu = 0x7f0d004a;

    public static int layoutv = 0x7f0d004b;

    public static int layoutw = 0x7f0d004c;

    public static int layoutx = 0x7f0d004e;

    public static int layouty = 0x7f0d0050;

    public static int layoutz = 0x7f0d0051;
}
