package com.ironsource.adqualitysdk.sdk.expression;

/** The server time the SDK synchronised to: 0 until a synchronisation happened. */
public final class TimerState {
    private long elapsed;
    private long clock;
    /**
     * Both clock fields hold device-clock values, so they compare with each other but not with
     * elapsed.
     */
    private long lastClock;

    /** The server time at the last synchronisation. */
    public long getElapsed() {
        return elapsed;
    }

    /** The device clock at the last synchronisation. */
    public long getClock() {
        return clock;
    }

    /** The device clock at the synchronisation before. */
    public long getLastClock() {
        return lastClock;
    }
}
