package com.ironsource.adqualitysdk.sdk.expression;

/** Where and when the user last touched the screen: -1 everywhere before the first touch. */
public final class TouchPoint {
    private final int x;
    private final int y;
    private final long time;
    private final long uptime;

    /**
     * Every field is final, so a new touch makes a new TouchPoint. Before the first touch, pass -1
     * for all four values.
     */
    public TouchPoint(int x, int y, long time, long uptime) {
        this.x = x;
        this.y = y;
        this.time = time;
        this.uptime = uptime;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public long getTime() {
        return time;
    }

    public long getUptime() {
        return uptime;
    }
}
