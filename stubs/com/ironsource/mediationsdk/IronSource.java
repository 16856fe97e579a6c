// Stand-in for ironSource LevelPlay's com.ironsource.mediationsdk.IronSource (ad service: not rebuilt; see
// README "Stand-ins"). Loads answer on the main thread: ready when the device has a network, else failed;
// showInterstitial opens and closes the ad at once.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Context context;
    private static String appKey;
    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    /**
     * The ad units are ignored, unlike the SDK, which initializes only the units listed.
     */
    public static void init(Activity activity, String key, AD_UNIT... units) {
        context = activity.getApplicationContext();
        appKey = key;
    }

    /**
     * Does nothing here, where the SDK watches connectivity changes when track is true.
     */
    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    private static boolean online() {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static IronSourceError notReady() {
        return new IronSourceError(context == null ? 508 : 520, context == null ? "init() not called" : "No internet connection");
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        handler.post(() -> {
            if (banner.destroyed || banner.listener == null) return;
            if (online()) {
                banner.setText(appKey);
                banner.listener.onAdLoaded(new AdInfo("banner"));
            } else {
                banner.listener.onAdLoadFailed(notReady());
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        handler.post(() -> {
            interstitialReady = online();
            if (interstitialListener == null) return;
            if (interstitialReady) interstitialListener.onAdReady(new AdInfo("interstitial"));
            else interstitialListener.onAdLoadFailed(notReady());
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        AdInfo info = new AdInfo("interstitial");
        if (!interstitialReady) {
            if (listener != null) listener.onAdShowFailed(new IronSourceError(509, "No ads to show"), info);
            return;
        }
        interstitialReady = false;
        if (listener == null) return;
        listener.onAdOpened(info);
        listener.onAdShowSucceeded(info);
        listener.onAdClosed(info);
    }
}
