/*
 * Defines a shared base for ad adapters that hold unit IDs, a banner size and a main-thread
 * Handler, while subclasses implement banner and interstitial display. The Factory maps a network
 * string to a concrete adapter and returns null for unknown strings. For three of the types it
 * then copies width and height into the banner fields. destroy() marks the instance destroyed and
 * drops pending handler work, so overrides need to call super to keep that.
 */
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

abstract class SessionStore(
    val activity: Activity,
    val bannerId: String,
    val interstitialId: String,
    val nativeUnitId: String?,
    val videoRewardUnitId: String?,
    val rewardedInterstitialUnitId: String?
) {

    /**
     * Starts at 0 and is set by create only after construction, so subclass init code sees 0 here.
     */
    var bannerWidth = 0
    var bannerHeight = 0

    /**
     * Only destroy sets this to true; nothing resets it.
     */
    var destroyed = false
        private set
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * In milliseconds: 15_000 ms is 15 seconds.
     */
    val defaultLoadTimeout = 15_000L

    abstract fun showBanner(
        container: ViewGroup?,
        isLarge: Boolean,
        onLoaded: (() -> Unit)?
    )


    abstract fun loadInterstitial(isSecondOpen: Boolean, onLoaded: (() -> Unit)?)
    abstract fun showInterstitial(onClosed: ((Boolean) -> Unit)?)

    abstract fun hideBanner()

    open fun destroy() {
        destroyed = true
        // A null token removes every pending callback and message on this handler, so no delayed
        // work runs after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    companion object Factory {
        fun create(
            context: Activity,
            adsType: String,
            bannerId: String,
            interstitialId: String,
            nativeId: String? = null,
            videoRewardId: String? = null,
            width: Int = 0,
            height: Int = 0,
            rewardedInterstitialId: String? = null,
            appId : String? = null
        ): SessionStore? {

            // 1. Select the adapter class based on the string
            val store = when (adsType) {
                "admob" -> {
                    AdItemModel(
                        context,
                        bannerId,
                        interstitialId,
                        nativeId,
                        videoRewardId,
                        rewardedInterstitialId
                    )
                }

                "gam" -> {
                    AdItemModel2(
                        context,
                        bannerId,
                        interstitialId,
                        nativeId,
                        videoRewardId,
                        rewardedInterstitialId
                    )
                }

                "facebook" -> {
                    FacebookAdManager(
                        context,
                        bannerId,
                        interstitialId,
                        nativeId,
                        videoRewardId,
                        rewardedInterstitialId
                    )
                }

                "iron" -> {
                    // IronSource is returned without banner size settings
                    return IronSourceAds(context, appId)
                }

                else -> {
                    // An unrecognised type such as "unity" yields null rather than throwing.
                    return null
                }
            }

            // 2. Set post-construction properties
            store.apply {
                // The "iron" branch returns before this block, so that adapter keeps width and
                // height at 0.
                bannerWidth = width
                bannerHeight = height
            }


            return store
        }
    }
}
