package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

/** A settings object over the host that provides its values. */
public abstract class BaseSettings {
    private SettingsHost host;

    protected final void setHost(SettingsHost host) {
        this.host = host;
    }

    protected final SettingsHost getProvider() {
        return host;
    }

    protected final JSONObject getConfig() {
        // Throws NullPointerException until setHost has been called.
        return host.getConfig();
    }
}
