package com.ironsource.adqualitysdk.sdk.expression;

/** One ad request that AdRegistry follows by its key: pending until the bridge call for it arrives. */
public final class AdRequest2 {
    private BridgeCallArgs args;
    private AdRequestListener listener;
    private AdRequestCallback callback;

    /**
     * The key is not kept on the request.
     */
    public AdRequest2(String key) {
    }

    /**
     * All accessors share the instance lock, so args set on one thread are seen by readers on
     * another.
     */
    public synchronized String getValue() {
        return args != null ? args.getValueText() : null;
    }

    public synchronized boolean isPending() {
        // Pending only while args is null. Setting null args makes the request pending again, and
        // getValue then returns null.
        return args == null;
    }

    public synchronized void setBridgeCallArgs(BridgeCallArgs args) {
        this.args = args;
    }

    public synchronized void setListener(AdRequestListener listener) {
        this.listener = listener;
    }

    public synchronized void setCallback(AdRequestCallback callback) {
        this.callback = callback;
    }

    /** Told about the request's events. */
    public interface AdRequestListener {
    }

    /** Told about the request's result. */
    public interface AdRequestCallback {
    }
}
