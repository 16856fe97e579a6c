/*
 * Wraps the IronSource SDK for one Activity to place banners, show an interstitial straight away
 * with a timeout, and preload an interstitial for later. initSdk starts the SDK for the
 * interstitial and banner units when an app key is given. showBanner puts a SMART banner into an
 * empty container, and BannerListener shows or hides that container depending on the load result.
 * hideBanner preloads an interstitial and sets interstitialReady. showInterstitial plays that ad
 * only when the flag and the SDK both report it ready, then preloads again after it closes.
 * loadInterstitial loads and shows at once, racing a delayed task that sets timedOut and calls
 * back.
 */
package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.util.DebugLog
import app.utils.NetworkUtils
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

class IronSourceAds(
    context: Activity,
    private val appKey: String?
) : SessionStore(context, "", "", "", "", "") {
    /**
     * Held so that a later showBanner or destroy can release the SDK layout before the reference
     * is dropped.
     */
    private var bannerView: IronSourceBannerLayout? = null
    private var overlayBannerView: IronSourceBannerLayout? = null
    /**
     * Set only by the delayed task in loadInterstitial. Once set, the ready, load-failed and
     * show-failed listeners neither show the ad nor call back, so the caller is not resumed twice.
     */
    var timedOut = false
    /**
     * True from a preload's onAdReady until the ad closes, fails to show or fails to load.
     */
    var interstitialReady = false

    /**
     * Calls super first, then destroys each layout still held and nulls it, so a repeat call skips
     * both.
     */
    override fun destroy() {
        super.destroy()
        bannerView?.let {
            IronSource.destroyBanner(it)
            bannerView = null
        }
        overlayBannerView?.let {
            IronSource.destroyBanner(it)
            overlayBannerView = null
        }
    }

    override fun showBanner(
        view: ViewGroup?,
        shouldShow: Boolean,
        callback: (() -> Unit)?
    ) {
        // A new banner is made only if the caller asks for one, the network is up and the
        // container is empty. For example, a container that still holds the earlier banner fails
        // this check and the one below, so nothing changes.
        if (shouldShow 
            && NetworkUtils.isNetworkConnected(activity) 
            && view != null && view.childCount == 0) {
            
            // Releases a layout left from an earlier call before the reference is overwritten.
            bannerView?.let { 
                IronSource.destroyBanner(it)
                bannerView = null
            }
            bannerView = IronSource.createBanner(activity, ISBannerSize.SMART)
            bannerView?.let { banner ->
                banner.setLevelPlayBannerListener(BannerListener(view))
                view.addView(banner)
                IronSource.loadBanner(banner)
                // Returning here skips the hiding below. Visibility is then left to BannerListener
                // when the load finishes.
                return
            }
        }
        // Reached when no banner was requested, the device is offline or createBanner gave null.
        // Only an empty container is hidden.
        if (view != null && view.childCount == 0) {
            view.visibility = View.GONE
        }
    }

    // Preloads the interstitial that showInterstitial displays later
    override fun hideBanner() {
        // Any exception from setting the listener or loading is printed and swallowed.
        try {
            if (!NetworkUtils.isNetworkConnected(activity)) return
            // Keeps an ad that is already preloaded instead of loading over it.
            if (interstitialReady) return
            
            // Each interstitial method installs its own listener on the shared IronSource object,
            // so callbacks go to whichever listener was set last.
            IronSource.setLevelPlayInterstitialListener(object : LevelPlayInterstitialListener {
                override fun onAdClicked(adInfo: AdInfo) {}
                override fun onAdClosed(adInfo: AdInfo) {}
                
                override fun onAdLoadFailed(error: IronSourceError) {
                    interstitialReady = false
                    DebugLog.logError("CineCalidad", "========>iron source setUpLoopInterstitial onAdLoadFailed=$error")
                }
                
                override fun onAdOpened(adInfo: AdInfo) {}
                
                override fun onAdReady(adInfo: AdInfo) {
                    DebugLog.logError("CineCalidad", "========>iron source setUpLoopInterstitial onAdReady")
                    interstitialReady = true
                }
                
                override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {}
                override fun onAdShowSucceeded(adInfo: AdInfo) {}
            })
            IronSource.loadInterstitial()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadInterstitial(
        shouldLoad: Boolean,
        callback: (() -> Unit)?
    ) {
        // When offline or not asked to load, the callback fires at once and the caller goes on
        // without an ad.
        if (!NetworkUtils.isNetworkConnected(activity) || !shouldLoad) {
            callback?.invoke()
            return
        }
        
        // Cleared so that a timeout from an earlier call does not silence this call's listeners.
        timedOut = false
        IronSource.setLevelPlayInterstitialListener(object : LevelPlayInterstitialListener {
            override fun onAdClicked(adInfo: AdInfo) {}
            
            override fun onAdClosed(adInfo: AdInfo) {
                // removeCallbacksAndMessages(null) drops every pending task on the inherited
                // handler, including the timeout posted below, so the timer cannot call back a
                // second time.
                handler.removeCallbacksAndMessages(null)
                callback?.invoke()
            }
            
            override fun onAdLoadFailed(error: IronSourceError) {
                DebugLog.logError("CineCalidad", "========>iron source showInterstitialAd onAdLoadFailed=$error")
                handler.removeCallbacksAndMessages(null)
                if (!timedOut) {
                    callback?.invoke()
                }
            }
            
            override fun onAdOpened(adInfo: AdInfo) {}
            
            override fun onAdReady(adInfo: AdInfo) {
                handler.removeCallbacksAndMessages(null)
                try {
                    DebugLog.logError("CineCalidad", "========>iron source showInterstitialAd onAdReady isTimeOutInterstitial=$timedOut")
                    // If onAdReady arrives after the timeout, timedOut is already true and the ad
                    // is not shown, because the timer has already resumed the caller.
                    if (!timedOut) {
                        IronSource.showInterstitial()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            
            override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {
                DebugLog.logError("CineCalidad", "========>iron source showInterstitialAd onAdShowFailed=$error")
                handler.removeCallbacksAndMessages(null)
                if (!timedOut) {
                    callback?.invoke()
                }
            }
            
            override fun onAdShowSucceeded(adInfo: AdInfo) {}
        })
        IronSource.loadInterstitial()
        
        // Gives up waiting for the interstitial once the timeout elapses
        handler.postDelayed({
            // Marks the wait as abandoned before calling back, so late load results are ignored.
            timedOut = true
            callback?.invoke()
        }, defaultLoadTimeout)
    }

    override fun showInterstitial(
        callback: ((Boolean) -> Unit)?
    ) {
        // If either check fails the callback hears false at once.
        if (!interstitialReady || !IronSource.isInterstitialReady()) {
            callback?.invoke(false)
            return
        }
        
        // This listener only reacts to a close or a failed show. Both report false to the
        // callback.
        IronSource.setLevelPlayInterstitialListener(object : LevelPlayInterstitialListener {
            override fun onAdClicked(adInfo: AdInfo) {}
            
            override fun onAdClosed(adInfo: AdInfo) {
                // Cleared so that showInterstitial refuses to show until the next preload
                // succeeds.
                interstitialReady = false
                callback?.invoke(false)
                if (!destroyed) {
                    // Starts preloading the next interstitial, unless the wrapper has been
                    // destroyed.
                    hideBanner()
                }
            }
            
            override fun onAdLoadFailed(error: IronSourceError) {}
            override fun onAdOpened(adInfo: AdInfo) {}
            override fun onAdReady(adInfo: AdInfo) {}
            
            override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {
                DebugLog.logError("CineCalidad", "========>iron source showLoopInterstitialAd onAdShowFailed=$error")
                interstitialReady = false
                callback?.invoke(false)
            }
            
            override fun onAdShowSucceeded(adInfo: AdInfo) {}
        })
        IronSource.showInterstitial()
    }

    /**
     * The callback runs right after init returns, and also when appKey is null and no init
     * happens. It does not wait for any SDK event.
     */
    fun initSdk(callback: (() -> Unit)?) {
        appKey?.let {
            IronSource.init(activity, it, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER)
            IronSource.shouldTrackNetworkState(activity, true)
        }
        callback?.invoke()
    }

    /**
     * Tied to one container. It shows the container when the banner loads and hides it when the
     * load fails.
     */
    private class BannerListener(
        private val container: ViewGroup
    ) : LevelPlayBannerListener {
        
        override fun onAdClicked(adInfo: AdInfo) {}
        override fun onAdLeftApplication(adInfo: AdInfo) {}
        
        override fun onAdLoadFailed(error: IronSourceError) {
            container.visibility = View.GONE
        }
        
        override fun onAdLoaded(adInfo: AdInfo) {
            container.visibility = View.VISIBLE
        }
        
        override fun onAdScreenDismissed(adInfo: AdInfo) {}
        override fun onAdScreenPresented(adInfo: AdInfo) {}
    }
}
