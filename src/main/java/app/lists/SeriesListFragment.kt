/*
 * Shows series in a three-column grid with native ad items mixed into loaded pages, and opens the
 * details of a tapped series. setupRecyclerView picks the paging view model, registers a page
 * listener and reads the URL endpoint from shared preferences, which createAdapter then hands to
 * the adapter. Ad items are plain series models built from the ad id with nativeAd set, and
 * prepareAd destroys that ad.
 */
package app.lists

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.recycler.SeriesAdapter
import app.listener.ItemClickHandler
import app.paging.PageLoadListener
import app.remote.VideoRemoteSource
import app.resource.DimenIds
import app.resource.DrawableIds
import app.resource.StringIds
import app.ui.list.GridListFragment
import app.utils.NetworkUtils
import com.app.data.model.NMSeriesModel
import com.app.domain.entity.AppResult
import app.factory2.SeriesPagingViewModel
import java.util.ArrayList

class SeriesListFragment : GridListFragment<NMSeriesModel, VideoRemoteSource>() {

    /**
     * Lateinit: createAdapter must run only after setupRecyclerView has assigned it, or reading it
     * throws.
     */
    private lateinit var ulrHost: String

    override fun createAdapter(list: ArrayList<NMSeriesModel>?) =
        SeriesAdapter(mainActivity, list, store = mainActivity.adStore, urlHost = ulrHost).apply {
            itemClickHandler = ItemClickHandler { model -> mainActivity.openDetails(model) }
        }

    override fun getEmptyTextRes() = StringIds.emptySeries

    override fun setupRecyclerView() {
        viewModel = ViewModelProvider(this, mainActivity.viewModeFactory)[SeriesPagingViewModel::class.java]
        viewModel.setFilter(object : PageLoadListener<NMSeriesModel> {
          override fun onPageLoaded(list: ArrayList<NMSeriesModel>?, page: Int, fromDb: Boolean, isRefresh: Boolean) {
            insertNativeAds(list, isRefresh)
            // A page that did not come from the database, loaded while connected, is posted again
            // to resultLiveData as a result with the cache status, holding the same list with ads
            // already inserted.
            if (!fromDb && NetworkUtils.isNetworkConnected(mainActivity)) {
                val output = AppResult<NMSeriesModel>(AppResult.STATUS_RESULT_CACHE, "read from cache")
                output.datas = list
                viewModel.resultLiveData
                    .postValue(output)
            }
          }
        })
        ulrHost = mainActivity.sharedPrefStorage.get("url_endpoint", String::class)
    }

    override fun configureLayoutManager() {
        val padding = mainActivity.resources.getDimensionPixelOffset(DimenIds.gridSidePadding)
        val padding2 = mainActivity.resources.getDimensionPixelOffset(DimenIds.smallPadding)
        val divider = ContextCompat.getDrawable(mainActivity, DrawableIds.gridDivider)
        binding.recycler.setUpRecyclerViewAsGrid(3, divider)
        binding.recycler.setPadding(padding, padding2, padding, padding2)
        // The base layout setup runs after the grid and padding are applied, with grid side
        // padding horizontally and small padding vertically.
        super.configureLayoutManager()
    }

    override fun createAdItem(id: Int, adType: String) = NMSeriesModel(id.toLong()).apply {
        nativeAd = createAdModel(adType)
    }

    override fun prepareAd(model: NMSeriesModel) {
        // The safe call skips models without an ad.
        model.nativeAd?.onDestroyAds()
    }

}
