package ads

import android.view.View
import com.app.data.model.BaseNativeAdModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** A native AdMob ad row: its loader and the ad view it was shown in. */
open class AdMobModel : BaseNativeAdModel() {
    var nativeAd: NativeAd? = null
    var loader: AdLoader? = null
    var adView: View? = null

    fun bindView(view: NativeAdView) {
        adView = view
    }

    /**
     * This destroys the ad shown in the view and then the held ad. It drops the ad, view and
     * loader, so a second call finds nothing to destroy.
     */
    override fun onDestroyAds() {
        (adView as? NativeAdView)?.nativeAd?.destroy()
        nativeAd?.destroy()
        nativeAd = null
        adView = null
        loader = null
    }
}
