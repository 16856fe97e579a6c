/*
 * Lets some list items render as native ad rows. getItemViewType gives such items type -3,
 * onCreateViewHolder inflates an ad container for them, and onBindHolder passes them to the
 * subclass's bindItem. bindAd clears the row, records which model it now shows, and picks a loader
 * from the runtime type of adConfig. Each loader requests an ad only when the model has none,
 * stores the result on the model, and attaches any view the model already holds. The asynchronous
 * callbacks fill a new view and place it only if the holder still shows the same model.
 */
package app.recycler

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.data.model.BaseNativeAdModel
import com.app.domain.entity.BaseEntity
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import ads.AdItemModel
import ads.AdItemModel2
import ads.AdMobModel
import ads.DefaultAdModel
import ads.FacebookAdManager
import ads.GamModel
import ads.SessionStore
import app.util.DebugLog
import base.BaseAdapter

/**
 * adConfig both chooses the ad network in bindAd and supplies layout ids and widths; context, list
 * and header go straight to the base adapter.
 */
abstract class AdRecyclerAdapter<T: BaseEntity>(context: Context, list: ArrayList<T>?, header: View?, val adConfig: SessionStore?) : BaseAdapter<T>(context, list, header){

    /**
     * Failure listener for the AdMob loader: it logs the error and hides the row's label view,
     * while success is handled by the native ad callback.
     */
    class BannerAdListener2(val holder: AdContainerViewHolder) : AdListener(){

        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)

            DebugLog.logError("MovieApp", "=====>native ads banner error=$adError")
            holder.labelView.visibility = View.GONE
        }
    }

    /**
     * Same failure handling as BannerAdListener2, attached to the Ad Manager loader.
     */
    class AdManagerAdListener(val holder: AdContainerViewHolder) : AdListener(){

        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)

            DebugLog.logError("MovieApp", "=====>native ads banner error=$adError")
            holder.labelView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Ad rows inflate the layout id held in adConfig.bannerHeight. adConfig must be set whenever any
        // item is a native ad, or the !! throws.
        if(viewType == -3) {
            val inflater = layoutInflater

            val view = inflater.inflate(adConfig!!.bannerHeight, parent, false)
            return AdContainerViewHolder(view)
        }else {

            return super.onCreateViewHolder(parent, viewType)
        }
    }

    // -1 is the header, -2 the footer and -3 a native ad item
    override fun getItemViewType(position: Int): Int {
        if(hasHeader && position == 0) {

            return -1
        }

        if(hasFooter && position == itemCount - 1) {

            return -2
        }

        var item: T? = null

        // Maps position to list index. With a header, position 3 reads items[2]; without one it
        // reads items[3]. item stays null when items is null, so isNativeAd must accept null.
        if(position > 0 && hasHeader) {
            item = items?.get(position - 1)
        }else if(!hasHeader){

            item = items?.get(position)
        }

        val isNative = isNativeAd(item)

        return if (isNative) -3 else super.getItemViewType(position)
    }

    override fun onBindHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Ad rows get the item at this raw position through bindItem, and the base binding still
        // runs afterwards for every holder type.
        if (holder is AdContainerViewHolder) {
            bindItem(items!![position], holder)
        }

        super.onBindHolder(holder, position)
    }

    abstract fun isNativeAd(item: T?): Boolean

    abstract fun bindItem(item: T, holder: AdContainerViewHolder)

    /**
     * A View can have only one parent, so the old parent is emptied before the add. Any exception
     * is printed and swallowed, and a null view does nothing.
     */
    fun attachAdView(holder: AdContainerViewHolder, adView: View?) {

        if (adView != null) {

            try {
                if (adView.parent != null) {
                    (adView.parent as ViewGroup).removeAllViews()
                }

                holder.labelView.visibility = View.GONE
                holder.adContainer.addView(adView)
            }catch(ex: Exception){
                ex.printStackTrace()
            }
        }
    }

    /**
     * Loads only when the model holds no ad yet. If model is not an AdMobModel, a load still
     * starts, but nothing is stored on the model.
     */
    fun loadAdMobNativeAd(model: BaseNativeAdModel, adUnitId: String, holder: AdContainerViewHolder) {

        val nativeModel = model as? AdMobModel

        if(nativeModel?.nativeAd == null) {
            val builder = AdLoader.Builder(context, adUnitId)

            // This runs later, possibly after the holder was recycled, so populateNativeAd checks
            // holder.boundModel.
            builder.forNativeAd { nativeAd ->
                populateNativeAd(this, holder, model, nativeAd)
            }

            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()

            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)

            val adLoader = builder.withAdListener(BannerAdListener2(holder)).build()

            nativeModel?.loader = adLoader

            val request = AdItemModel.adHelper.createAdRequest()

            // A null request skips loading, even though the loader is already stored on the model.
            if(request != null) {
                adLoader.loadAd(request)
            }
        }

        // Runs on every bind. A model whose adView is set shows it at once; otherwise the row
        // waits for the callback.
        attachAdView(holder, nativeModel?.adView)
    }

    /**
     * Ad Manager version of loadAdMobNativeAd. The loader is stored only on a GamModel, and a
     * default request is sent on every load.
     */
    fun loadAdManagerNativeAd(model: BaseNativeAdModel, adUnitId: String, holder: AdContainerViewHolder) {

        val nativeModel = model as? GamModel

        if(nativeModel?.nativeAd == null) {
            val builder = AdLoader.Builder(context, adUnitId)

            builder.forNativeAd { nativeAd ->
                populateAdManagerAd(this, holder, model, nativeAd)
            }

            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()

            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)

            val adLoader = builder.withAdListener(AdManagerAdListener(holder)).build()

            nativeModel?.loader = adLoader

            val request = AdManagerAdRequest.Builder().build()
            adLoader.loadAd(request)
        }

        attachAdView(holder, nativeModel?.adView)
    }

    fun loadFacebookNativeAd(model: BaseNativeAdModel, adUnitId: String, holder: AdContainerViewHolder) {

        val nativeModel = model as? DefaultAdModel

        if (nativeModel?.nativeAd == null) {
            // adConfig must be non-null and the container must be a NativeAdLayout, or the !! or
            // the cast throws.
            val width = adConfig!!.bannerWidth
            val nativeAd = FacebookAdManager.NativeAdBinder.loadNativeAd(context, width, adUnitId, holder.adContainer as NativeAdLayout, holder.labelView) { adView ->
                nativeModel?.bindView(adView)
            }

            // The stored ad makes later binds of this model skip loading and only reattach its
            // view.
            nativeModel?.nativeAd = nativeAd
        }

        attachAdView(holder, nativeModel?.adView)
    }

    fun bindAd(nativeModel: BaseNativeAdModel?, holder: AdContainerViewHolder) {

        // Clearing first keeps a recycled holder from showing the previous row's ad.
        holder.adContainer.removeAllViews()

        // The populate callbacks compare against this by identity, so they can drop results that
        // arrive for an earlier row.
        holder.boundModel = nativeModel

        // A missing config or an empty native unit id loads no ad, and the row stays empty.
        val adUnitId = adConfig?.videoRewardUnitId ?: ""

        if(adUnitId.isNotEmpty()) {

            if (nativeModel != null) {

                // AdItemModel uses AdMob, AdItemModel2 uses Ad Manager, and FacebookAdManager uses
                // its binder. Any other type, or a null nativeModel, loads nothing.
                if (adConfig is AdItemModel) {

                    loadAdMobNativeAd(nativeModel, adUnitId, holder)
                }else if (adConfig is AdItemModel2) {

                    loadAdManagerNativeAd(nativeModel, adUnitId, holder)
                }else if (adConfig is FacebookAdManager) {

                    loadFacebookNativeAd(nativeModel, adUnitId, holder)
                }
            }
        }
    }

    companion object {

        /**
         * Runs from the AdLoader callback. It inflates adConfig.bannerWidth as a NativeAdView, hands it
         * to the model, fills it, and then replaces the container contents if the holder still shows
         * this model.
         */
        fun populateNativeAd(adapter: AdRecyclerAdapter<*>, holder: AdContainerViewHolder, nativeModel: BaseNativeAdModel, nativeAd: NativeAd) {

            try {
                val inflater = adapter.layoutInflater

                // The cast fails unless that layout's root is a NativeAdView, and the catch below
                // swallows the error.
                val adView = inflater.inflate(adapter.adConfig!!.bannerWidth, holder.adContainer, false) as NativeAdView

                val model = nativeModel as? AdMobModel
                // The model keeps the view for later binds. A model of another type is skipped,
                // but the view is still filled.
                model?.bindView(adView)

                AdItemModel.adHelper.populateAdView(nativeAd, adView)

                // If the holder was rebound while the ad loaded, the view stays only with its
                // model.
                if (holder.boundModel === nativeModel) {
                    holder.adContainer.removeAllViews()
                    holder.adContainer.addView(adView)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Same steps as populateNativeAd, but the view is handed to a GamModel.
         */
        fun populateAdManagerAd(adapter: AdRecyclerAdapter<*>, holder: AdContainerViewHolder, nativeModel: BaseNativeAdModel, nativeAd: NativeAd) {

            try {
                val inflater = adapter.layoutInflater

                val adView = inflater.inflate(adapter.adConfig!!.bannerWidth, holder.adContainer, false) as NativeAdView

                val model = nativeModel as? GamModel
                model?.bindView(adView)

                AdItemModel.adHelper.populateAdView(nativeAd, adView)

                if (holder.boundModel === nativeModel) {
                    holder.adContainer.removeAllViews()
                    holder.adContainer.addView(adView)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
