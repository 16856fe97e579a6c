/*
 * Shows Audience Network banners, interstitials and native ads for an activity. A banner is added
 * only to an empty container, which stays hidden until the banner loads. There are two
 * interstitial flows. loadInterstitial fetches one ad and shows it at once under a timeout.
 * hideBanner preloads a repeating ad; showInterstitial displays it, and it reloads itself after
 * each dismissal. The companion loads native ads, then inflates and binds them into a
 * NativeAdLayout.
 */
package ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.brivetor.cinecalidad.app.R
import app.util.DebugLog
import app.utils.NetworkUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.CacheFlag
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import androidx.core.content.ContextCompat

/**
 * Manages Facebook Audience Network ads rendering, flow, and callbacks.
 */
internal class FacebookAdManager(
    context: Activity,
    bannerId: String,
    interstitialId: String,
    primaryId: String?,
    secondaryId: String?,
    tertiaryId: String?
) : SessionStore(context, bannerId, interstitialId, primaryId, secondaryId, tertiaryId) {

    private var bannerAdView: AdView? = null
    private var secondaryBannerAdView: AdView? = null
    private var interstitialAd: InterstitialAd? = null
    private var loopInterstitialAd: InterstitialAd? = null
    /**
     * Set by showInterstitial and invoked with true when the repeating ad is dismissed; it is not
     * cleared afterwards, so the last caller's callback stays in place.
     */
    private var onDismissCallback: ((Boolean) -> Unit)? = null
    /**
     * Set when the timeout in loadInterstitial fires; later listener callbacks check it, so they
     * neither show the ad nor call onComplete a second time.
     */
    private var timedOut = false

    init {
        // A non-empty tertiaryId is registered with AdSettings as a test device.
        if (!tertiaryId.isNullOrEmpty()) {
            AdSettings.addTestDevice(tertiaryId)
        }
    }

    override fun destroy() {
        super.destroy()
        // An exception from any SDK destroy call is printed and skips the calls after it.
        try {
            bannerAdView?.destroy()
            secondaryBannerAdView?.destroy()
            interstitialAd?.destroy()
            loopInterstitialAd?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // region Banner Ads

    override fun showBanner(group: ViewGroup?, visible: Boolean, onLoaded: (() -> Unit)?) {
        // A new banner loads only into an empty container, so a second call with the same filled
        // container does not stack banners.
        if (visible && NetworkUtils.isNetworkConnected(activity) && group != null && group.childCount == 0) {
            bannerAdView?.destroy()
            bannerAdView = AdView(activity, bannerId, AdSize.BANNER_HEIGHT_50).also {
                group.addView(it)
            }
            bannerAdView!!.loadAd(
                bannerAdView!!.buildLoadAdConfig()
                .withAdListener(BannerAdListener2(group, onLoaded))
                .build(),
            )
        } else if (group == null || group.childCount != 0) {
            return
        }
        // Reached only with a non-null, empty group: hides the container while the banner loads,
        // until BannerAdListener2 shows it again, or for good when no load was started.
        group.visibility = View.GONE
    }

    private class BannerAdListener2(val group: ViewGroup, val onLoaded: (() -> Unit)?) :
        AdListener {
        override fun onError(ad: Ad?, adError: AdError) {
            // On error, the container stays hidden and onLoaded is not called.
            DebugLog.logError("CineCalidad", "=======>setUpBanner=" + adError.errorMessage)
        }

        override fun onAdLoaded(ad: Ad?) {
            group.visibility = View.VISIBLE
            onLoaded?.invoke()
        }

        override fun onAdClicked(ad: Ad?) {}
        override fun onLoggingImpression(ad: Ad?) {}
    }

    // endregion

    // region Interstitial Ads

    // Preloads the repeating interstitial and loads the next one after each dismissal
    override fun hideBanner() {
        try {
            if (NetworkUtils.isNetworkConnected(activity)) {
                // The same InterstitialAd object is kept and loaded again on each call, each time
                // with a new listener.
                if (loopInterstitialAd == null) {
                    loopInterstitialAd = InterstitialAd(activity, interstitialId)
                }
                loopInterstitialAd?.apply {
                	loadAd(
                        this.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                                override fun onInterstitialDisplayed(ad: Ad?) {}
                                override fun onError(ad: Ad?, adError: AdError?) {
                                    DebugLog.logError("CineCalidad", "=======>showLoopInterstitialAd=$adError")
                                }
                                override fun onLoggingImpression(ad: Ad?) {}
                                override fun onAdLoaded(ad: Ad?) {}
                                override fun onAdClicked(ad: Ad?) {}
                                override fun onInterstitialDismissed(ad: Ad?) {
                                    try {
                                        // After destroy, nothing is reported and no reload starts,
                                        // which ends the dismiss-and-reload cycle.
                                        if (!destroyed && loopInterstitialAd != null) {
                                            onDismissCallback?.invoke(true)
                                            this@FacebookAdManager.hideBanner()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }).withCacheFlags(CacheFlag.ALL).build()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadInterstitial(enabled: Boolean, onComplete: (() -> Unit)?) {
        if (NetworkUtils.isNetworkConnected(activity) && enabled) {
            // Each call starts a new race between the load listener and the timeout posted below;
            // timedOut is reset so that this race starts open.
            timedOut = false
            interstitialAd = InterstitialAd(activity, interstitialId)
            interstitialAd?.apply {
            	loadAd(
                    buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                            override fun onInterstitialDisplayed(ad: Ad?) {}
                            override fun onError(ad: Ad?, adError: AdError?) {
                                DebugLog.logError("CineCalidad", "=======>showInterstitialAd=" + adError?.errorMessage + "==>isTimeOutInterstitial=" + timedOut)
                                // removeCallbacksAndMessages(null) drops every pending item on the
                                // handler, including the timeout, so a result from the ad wins the
                                // race.
                                handler.removeCallbacksAndMessages(null)
                                if (!timedOut) {
                                    onComplete?.invoke()
                                }
                            }
                            override fun onLoggingImpression(ad: Ad?) {}
                            override fun onAdLoaded(ad: Ad?) {
                                handler.removeCallbacksAndMessages(null)
                                try {
                                    if (!timedOut) {
                                        // Shows as soon as the ad loads; onComplete then waits for
                                        // the dismissal rather than the load.
                                        interstitialAd?.show()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            override fun onAdClicked(ad: Ad?) {}
                            override fun onInterstitialDismissed(ad: Ad?) {
                                handler.removeCallbacksAndMessages(null)
                                if (!timedOut) {
                                    onComplete?.invoke()
                                }
                            }
                        }).withCacheFlags(CacheFlag.ALL).build()
                )
            }

            // If no listener callback arrives within defaultLoadTimeout, the ad is destroyed and
            // onComplete runs here. timedOut then keeps the listener from calling it again, so
            // onComplete runs once per call.
            handler.postDelayed({
                timedOut = true
                interstitialAd?.destroy()
                onComplete?.invoke()
            }, defaultLoadTimeout)
        } else {
            // With no network, or when disabled, the caller continues at once.
            onComplete?.invoke()
        }
    }

    override fun showInterstitial(callback: ((Boolean) -> Unit)?) {
        // Only an ad already preloaded by hideBanner is shown; otherwise the callback gets false
        // immediately and nothing is loaded.
        if (loopInterstitialAd != null && loopInterstitialAd!!.isAdLoaded) {
            onDismissCallback = callback
            loopInterstitialAd!!.show()
        } else {
            callback?.invoke(false)
        }
    }

    // endregion

    // region Native Ads

    companion object NativeAdBinder {

        /**
         * Carries everything inflateAndBind needs, since the SDK's onAdLoaded passes only the Ad.
         */
        class NativeAdLoadListener(private val placeholder: TextView?, private val context: Context, private val layoutId: Int, private val nativeAdLayout: NativeAdLayout, private val nativeAd: NativeAd, private val onInflated: ((View) -> Unit)?) :
            NativeAdListener {
            /**
             * On error nothing changes, so the placeholder stays visible and nothing is inflated.
             */
            override fun onError(ad: Ad?, adError: AdError?) {
            }

            override fun onAdLoaded(ad: Ad?) {
                try {
                    placeholder?.visibility = View.GONE
                    inflateAndBind(context, layoutId, nativeAdLayout, nativeAd, onInflated)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onMediaDownloaded(ad: Ad?) {}
            override fun onAdClicked(ad: Ad?) {}
            override fun onLoggingImpression(ad: Ad?) {}
        }

        /**
         * Loads a Facebook native ad and inflates it into the given ads container.
         *
         * @param context         Activity context
         * @param layoutId        The native ad XML layout ID
         * @param nativeAdId      The Facebook placement ID
         * @param nativeAdLayout  The NativeAdLayout container to host the ad view
         * @param placeholder     Optional loading placeholder, hidden once the ad loads
         * @param onInflated      Optional callback after the ad view is inflated, before binding data
         * @return the [NativeAd] being loaded
         */
         fun loadNativeAd(
            context: Context,
            layoutId: Int,
            nativeAdId: String,
            nativeAdLayout: NativeAdLayout,
            placeholder: TextView?,
            onInflated: ((View) -> Unit)?
        ): NativeAd {
            // The NativeAd is returned before loading ends; its views are built later, in
            // NativeAdLoadListener.onAdLoaded.
            val nativeAd = NativeAd(context, nativeAdId)
            nativeAd.apply {
                loadAd(
                    buildLoadAdConfig()
                        .withAdListener(
                            NativeAdLoadListener(
                                placeholder,
                                context,
                                layoutId,
                                nativeAdLayout,
                                nativeAd,
                                onInflated
                            )
                        )
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build(),
                )
            }
            return nativeAd
        }

        private fun inflateAndBind(
            context: Context,
            layoutId: Int,
            nativeAdLayout: NativeAdLayout,
            nativeAd: NativeAd,
            onInflated: ((View) -> Unit)?
        ) {
            try {
                val inflater = LayoutInflater.from(context)
                // attachToRoot is false because the view is added explicitly below. The layout's
                // root must be a LinearLayout; otherwise the cast throws, the error is printed and
                // nothing is added.
                val adView: LinearLayout =
                    inflater.inflate(
                        layoutId,
                        nativeAdLayout,
                        false
                    ) as LinearLayout
                nativeAdLayout.addView(adView)
                // onInflated sees the new view before populateAdViews fills it, so the caller can
                // adjust it first.
                onInflated?.invoke(adView)
                populateAdViews(context, nativeAdLayout, adView, nativeAd)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun populateAdViews(
            context: Context,
            nativeAdLayout: NativeAdLayout,
            adView: LinearLayout,
            nativeAd: NativeAd
        ) {
            try {
                val tintColor = ContextCompat.getColor(context, R.color.selector_list_drawable_color_yellow)

                // Drops any earlier registration of this ad before the views are registered again
                // below.
                nativeAd.unregisterView()

                // The layout must contain all six ids used here. A missing one makes the non-null
                // assignment throw; the exception is printed and the ad stays unbound.
                val adOptionsContainer: LinearLayout = adView.findViewById(R.id.ad_choices_container)
                val adChoicesView = AdOptionsView(context, nativeAd, nativeAdLayout)
                adChoicesView.setIconColor(tintColor)
                // Clearing first keeps a single AdOptionsView when the same view is populated
                // again.
                adOptionsContainer.removeAllViews()
                adOptionsContainer.addView(adChoicesView, 0)

                val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
                val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
                val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
                val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
                val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
                val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

                nativeAdTitle.text = nativeAd.advertiserName
                nativeAdBody.text = nativeAd.adBodyText
                nativeAdSocialContext.text = nativeAd.adSocialContext
                nativeAdCallToAction.visibility =
                    if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                nativeAdCallToAction.text = nativeAd.adCallToAction
                sponsoredLabel.text = nativeAd.sponsoredTranslation

                // Only the title and the call-to-action button are passed as clickable views.
                val clickableViews: MutableList<View> = ArrayList()
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)

                nativeAd.registerViewForInteraction(adView, nativeAdMedia, clickableViews)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // endregion
}
