package com.ironsource.adqualitysdk.sdk.expression;

import com.smaato.sdk.core.SmaatoSdk;

// The Smaato network's adapter: reports its SDK's version.
public final class AdapterConfig extends AdAdapterBase {

    public AdapterConfig(String name) {
        super(name);
    }

    /**
     * Read from the Smaato SDK on every call.
     */
    @Override
    public final String getSdkVersion() {
        return SmaatoSdk.getVersion();
    }
}
