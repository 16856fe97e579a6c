package ads

import android.view.View
import com.app.data.model.BaseNativeAdModel
import com.facebook.ads.NativeAd

/** A native Audience Network ad row: the loaded ad and the view it was inflated into. */
class DefaultAdModel : BaseNativeAdModel() {
    var nativeAd: NativeAd? = null
    var adView: View? = null

    fun bindView(view: View) {
        adView = view
    }

    /**
     * This destroys the loaded ad and drops it and the view. A second call does nothing, as both
     * are then null.
     */
    override fun onDestroyAds() {
        nativeAd?.destroy()
        nativeAd = null
        adView = null
    }
}
