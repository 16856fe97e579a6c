// Stand-in for Meta Audience Network's com.facebook.ads.AudienceNetworkAds: initialize() succeeds at once.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            initialized = true;
            // The listener runs before initialize() returns, on the calling thread, while Audience
            // Network reports its result later.
            if (listener != null) listener.onInitialized(new InitResult() {
                public boolean isSuccess() {
                    return true;
                }

                public String getMessage() {
                    return "initialized";
                }
            });
        }
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }
}
