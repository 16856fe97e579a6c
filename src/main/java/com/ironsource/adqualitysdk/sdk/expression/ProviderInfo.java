package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Arrays;
import java.util.List;

/** The ad networks whose sources JsonSource loads: the Provider classes of the copy. */
public final class ProviderInfo {
    private ProviderInfo() {
    }

    public static List<Provider> getSources() {
        return Arrays.asList(new ChartboostInfo(), new DefaultProvider(), new FairBidInfo(), new ViewConfigProvider());
    }
}
