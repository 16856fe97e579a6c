/*
 * Loads one app-open ad, keeps it with its load time and shows it full screen. loadAd requests an
 * ad in the screen's current orientation, and its callback fills appOpenAd and loadTime.
 * isAdAvailable then gates showAdIfAvailable, which clears the ad once it is dismissed or fails to
 * show, so each shown ad needs a new loadAd.
 */
package ads

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import app.util.DebugLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.brivetor.cinecalidad.app.libs.activity.BaseFragmentActivity
import java.util.Date

class AppOpenAdManager(
	private val activity: BaseFragmentActivity,
	private val openAdsId: String
) {

	private val handler = Handler(Looper.getMainLooper())
	var appOpenAd: AppOpenAd? = null
	var loadTime = 0L
	var destroyed = false

	/**
	 * Compares pixel width with height, so 1080 by 2340 gives portrait; an exception while reading
	 * the display also falls back to portrait.
	 */
	val orientation: Int
		get() {
			try {
				val display = activity.windowManager.defaultDisplay
				val outMetrics = DisplayMetrics()
				display.getMetrics(outMetrics)
				val width = outMetrics.widthPixels.toFloat()
				val height = outMetrics.heightPixels.toFloat()
				return if (width > height) {
					AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE
				} else AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT
		}

	/**
	 * An ad counts only within four hours of loading and while destroy has not run since.
	 */
	val isAdAvailable: Boolean
		get() = !destroyed && appOpenAd != null && isLoadedWithin(4)

	// region Public API

	fun loadAd() {
		// While a fresh ad is held, no new request is made, so repeated calls don't replace it.
		if (isAdAvailable) return

		val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

			override fun onAdLoaded(ad: AppOpenAd) {
				DebugLog.logError("CineCalidad", "=======>in app onAppOpenAdLoaded")
				loadTime = Date().time
				appOpenAd = ad
				// Clears the destroyed flag, so a load that finishes after destroy makes an ad
				// usable again.
				destroyed = false
			}

			override fun onAdFailedToLoad(loadAdError: LoadAdError) {
				DebugLog.logError(
					"CineCalidad",
					"=======>in app Open Ads AdError =$loadAdError"
				)
				appOpenAd = null
			}
		}

		val openAdsType = orientation

		val request = AdRequest.Builder().build()
		AppOpenAd.load(
			activity,
			openAdsId,
			request,
			openAdsType,
			loadCallback
		)

		DebugLog.logError("CineCalidad", "=======>inapp openAdsType =$openAdsType")
	}

	fun destroy() {
		handler.removeCallbacksAndMessages(null)
		destroyed = true
		appOpenAd = null
	}

	// endregion

	fun isLoadedWithin(hours: Long): Boolean {
		// loadTime starts at 0, so before any load the difference is huge and the result is false;
		// with hours = 4, an ad loaded three hours ago gives 10,800,000 < 14,400,000, so true.
		val dateDifference = Date().time - loadTime
		val numMilliSecondsPerHour: Long = 3600000
		return dateDifference < numMilliSecondsPerHour * hours
	}

	/**
	 * Shows the loaded ad if it is still available.
	 * @param onDismiss called when the ad is dismissed
	 */
	fun showAdIfAvailable(onDismiss: (() -> Unit)?) {
		DebugLog.logError("CineCalidad", "=======>showAdIfAvailable=$isAdAvailable")
		// onDismiss runs once on each path: here, on dismissal, on a failure to show, or when the
		// ad is null.
		if (!isAdAvailable) {
			onDismiss?.invoke()
			return
		}

		appOpenAd?.apply {
			fullScreenContentCallback = object : FullScreenContentCallback() {
				override fun onAdDismissedFullScreenContent() {
					DebugLog.logError("CineCalidad", "=======>onAdDismissedFullScreenContent")
					handler.removeCallbacksAndMessages(null)
					appOpenAd = null
					onDismiss?.invoke()
				}

				override fun onAdFailedToShowFullScreenContent(adError: AdError) {
					DebugLog.logError("CineCalidad", "=======>Open Ads AdError =$adError")
					handler.removeCallbacksAndMessages(null)
					appOpenAd = null
					onDismiss?.invoke()
				}

				override fun onAdShowedFullScreenContent() {
					DebugLog.logError("CineCalidad", "=======>onAdShowedFullScreenContent")
				}
			}
			show(activity)
		} ?: onDismiss?.invoke()
	}
}
