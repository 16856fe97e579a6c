// Part of the Google Mobile Ads stand-in (ad service: not rebuilt; see README "Stand-ins"): how every load
// and show answers. A load answers on the main thread: loaded when the device has a network, else
// failed with a network error; a show opens and closes the ad at once.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import java.util.function.Consumer;

public final class StandInAds {
    private StandInAds() {
    }

    public static boolean online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static void load(Context context, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online(context)) onLoaded.run();
            else onFailed.accept(new LoadAdError(LoadAdError.ERROR_CODE_NETWORK_ERROR, "Network error"));
        });
    }

    public static void show(FullScreenContentCallback callback, boolean shown) {
        if (callback == null) return;
        if (!shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError(LoadAdError.ERROR_CODE_INTERNAL_ERROR, "Ad already shown"));
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
