package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Arrays;
import java.util.List;

/** The ad networks whose sources JsonSource loads (the Provider classes of the copy), and the default one. */
public final class ProviderInfo {
    private ProviderInfo() {
    }

    public static List<Provider> getSources() {
        // A new fixed-size list of new instances on every call.
        return Arrays.asList(new ChartboostInfo(), new DefaultProvider(), new FairBidInfo(), new ViewConfigProvider());
    }

    public static Provider getProvider() {
        // Also a new instance each time.
        return new DefaultProvider();
    }

    public static String getProviderName() {
        return getProvider().getName();
    }
}
