/*
 * Lays a list fragment out as a grid and splices native ad rows into its pages.
 * configureLayoutManager widens rows by view type, and insertNativeAds rewrites a page's list in
 * place with ad items that the subclass builds through createAdItem at a frequency read from
 * shared prefs. When the view is destroyed, each item in items is passed to prepareAd before the
 * base class releases the list.
 */
package app.ui.list

import androidx.recyclerview.widget.GridLayoutManager
import ads.AdMobModel
import ads.DefaultAdModel
import ads.GamModel
import app.holder.BindingHolder
import app.utils.NetworkUtils
import com.app.data.model.BaseNativeAdModel
import com.app.domain.entity.BaseEntity
import java.util.ArrayList

abstract class GridListFragment<T : BaseEntity, R : BindingHolder> : BaseListFragment<T, R>() {



    override fun configureLayoutManager() {
        val layoutManager = binding.recycler.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val adapter = binding.recycler.adapter
                    // With no adapter attached, every position takes one span.
                    if (adapter == null) {
                        return 1
                    }
                    val itemViewType = adapter.getItemViewType(position)
                    // The header (-1) and native ad rows (-3) take all 3 spans; everything else
                    // takes a single cell.
                    return if (itemViewType == -3 || itemViewType == -1) 3 else 1
                }
            }
        }
    }

    fun insertNativeAds(
        datas: ArrayList<T>?,
        paginated: Boolean
    ) {
        try {
            val frequency =
                mainActivity.sharedPrefStorage.get(
                    "freq_native_ad",
                    Long::class
                )
                    .toInt()
            val adType = mainActivity.sharedPrefStorage.get("ad_types", String::class, "admob")
            // No ads go in when the frequency is zero or negative, the ad type is iron, the page
            // is empty or null, or the page type is 7.
            if (frequency <= 0 || adType == "iron") return
            if (datas == null || datas.isEmpty() || pageState!!.pageType() == 7) return
            // For paginated lists, the count already shown offsets the indexes; once it passes 36,
            // nothing is added.
            var size = if (paginated) items?.size ?: 0 else 0
            if (size > 36) return
            val size2 = datas.size
            val filteredList = ArrayList<T>()
            // When offline, no ad rows are added and the items stay as they are.
            if (NetworkUtils.isNetworkConnected(mainActivity)) {
                for (i in 0 until size2) {
                    val index = size + i
                    // An ad precedes each index that is a positive multiple of frequency; e.g.
                    // frequency 10, 8 items shown and a page of 5 give indexes 8 to 12, so an ad
                    // goes before the third new item.
                    if (index > 0 && (index % frequency) == 0) {
                        filteredList.add(createAdItem(index, adType))
                    }
                    filteredList.add( datas[i])
                }
            } else filteredList.addAll(datas)
            // The caller's list is rewritten in place, so it must be mutable.
            datas.clear()
            datas.addAll(filteredList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



     fun createAdModel(adType: String): BaseNativeAdModel {
        // Any ad type other than admob or gam falls back to DefaultAdModel.
        return if (adType== "admob") {
            AdMobModel()
        } else if (adType== "gam") {
            GamModel()
        } else {
            DefaultAdModel()
        }
    }

    abstract fun createAdItem(index: Int, adType: String): T

    abstract fun prepareAd(item: T)

     fun prepareAllAds() {
        try {
            if (items != null) {
                val currentItems = items
                if (currentItems!!.isNotEmpty()) {
                     for (item: T in currentItems) {
                        prepareAd(item)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Runs before super, while items still holds the list.
        prepareAllAds()
        super.onDestroyView()
    }
}
