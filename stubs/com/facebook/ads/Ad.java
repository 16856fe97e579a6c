// Stand-in for Meta Audience Network's com.facebook.ads.Ad (ad service: not rebuilt; see README "Stand-ins").
// A load answers on the main thread: loaded when the device has a network, else a network error.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import java.util.EnumSet;

public interface Ad {
    void destroy();

    /** What buildLoadAdConfig().with...().build() hands to loadAd. */
    final class LoadAdConfig {
        final AdListener listener;

        LoadAdConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    final class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Flags are ignored here; Audience Network uses them to choose what to precache.
         */
        public LoadConfigBuilder withCacheFlags(EnumSet<CacheFlag> flags) {
            return this;
        }

        public LoadConfigBuilder withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }

    final class Loader {
        private Loader() {
        }

        static boolean online(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }

        /** Posts the answer of a load; onLoaded runs before the listener hears of it. */
        static void load(Context context, Ad ad, LoadAdConfig config, Runnable onLoaded) {
            // Only being offline fails here; the real SDK can also report no fill.
            new Handler(Looper.getMainLooper()).post(() -> {
                AdListener listener = config == null ? null : config.listener;
                if (online(context)) {
                    onLoaded.run();
                    if (listener != null) listener.onAdLoaded(ad);
                } else if (listener != null) {
                    listener.onError(ad, new AdError(AdError.NETWORK_ERROR_CODE, "Network Error"));
                }
            });
        }
    }
}
