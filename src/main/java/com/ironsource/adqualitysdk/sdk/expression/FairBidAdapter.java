package com.ironsource.adqualitysdk.sdk.expression;

import com.fyber.FairBid;

// The FairBid network's adapter: reports its SDK's version.
public final class FairBidAdapter extends AdAdapterBase {

    public FairBidAdapter(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // If SDK_VERSION is a compile-time constant, this is the version compiled against, not the
        // one linked at runtime.
        return FairBid.SDK_VERSION;
    }
}
