package ads

import android.app.Activity
import android.widget.TextView
import com.brivetor.cinecalidad.app.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Google AdMob: the same banner, interstitial and SDK set-up as the Ad Manager adapter, plus the
 * helper that the native ad rows use for their requests and views.
 */
class AdItemModel(
    context: Activity,
    bannerId: String,
    interstitialId: String,
    primaryId: String?,
    secondaryId: String?,
    tertiaryId: String?
) : AdItemModel2(context, bannerId, interstitialId, primaryId, secondaryId, tertiaryId) {

    /**
     * onDone may be null; it is passed on to initAds of the base class unchanged.
     */
    fun initialize(onDone: (() -> Unit)?) = initAds(onDone)

    companion object adHelper {
        // This builds a new, empty request on each call. Despite the nullable type, it never
        // returns null.
        fun createAdRequest(): AdRequest? = AdRequest.Builder().build()

        /**
         * Fills the headline, body and call-to-action views of an inflated native ad layout and
         * hands the ad to the view.
         */
        fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
            val headline: TextView = adView.findViewById(R.id.ad_headline)
            val body: TextView = adView.findViewById(R.id.ad_body)
            val callToAction: TextView = adView.findViewById(R.id.ad_call_to_action)
            headline.text = nativeAd.headline
            body.text = nativeAd.body
            callToAction.text = nativeAd.callToAction
            // The asset views are registered with the ad view first, and setNativeAd is called
            // last, once all of them are set.
            adView.headlineView = headline
            adView.bodyView = body
            adView.callToActionView = callToAction
            adView.setNativeAd(nativeAd)
        }
    }
}
