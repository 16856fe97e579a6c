package app.lists

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.adapter.SeriesAdapter
import app.adapter.base.ItemClickHandler
import app.remote.VideoRemoteSource
import app.res.DimenIds
import app.res.DrawableIds
import app.res.StringIds
import app.ui.list.GridListFragment
import app.utils.NetworkUtils
import com.app.data.model.NMSeriesModel
import com.app.domain.entity.AppResult
import com.brivetor.cinecalidad.app.viewmodel.SeriesVM
import java.util.ArrayList

/**
 * Grid list of series that mixes native ad items into the pages it receives from SeriesVM.
 */
class SeriesListFragment : GridListFragment<NMSeriesModel, VideoRemoteSource>() {

    private lateinit var ulrHost: String

    override fun createAdapter(list: ArrayList<NMSeriesModel>) =
        SeriesAdapter(context, list, itemHelper = context.itemHelper, endpointUrl = ulrHost).apply {
            itemClickHandler = ItemClickHandler { model -> context.openDetails(model) }
        }

    override fun getEmptyTextRes() = StringIds.emptySeries

    override fun setupRecyclerView() {
        // The view model must exist before the page listener is set, and ulrHost is read here so
        // it is set before createAdapter builds the adapter.
        viewModel = ViewModelProvider(this, context.viewModelFactory)[SeriesVM::class.java]
        (viewModel as SeriesVM).setPageLoadListener { list, page, fromDb, isRefresh ->
            insertNativeAds(list, isRefresh)
            // Only a page that did not come from the database, loaded while the network is up, is
            // posted back as a 204 "read from cache" result; pages read from the database are not
            // posted again.
            if (!fromDb && NetworkUtils.isNetworkAvailable(context)) {
                val output = AppResult<NMSeriesModel>(204, "read from cache")
                output.datas = list
                viewModel.pageResult
                    .postValue(output)
            }
        }
        // ulrHost is lateinit, so creating the adapter before this line runs throws.
        ulrHost = context.sharedPrefStorage.get("url_endpoint", String::class)
    }

    override fun configureLayoutManager() {
        val padding = context.resources.getDimensionPixelOffset(DimenIds.gridSidePadding)
        val padding2 = context.resources.getDimensionPixelOffset(DimenIds.smallPadding)
        val divider = ContextCompat.getDrawable(context, DrawableIds.gridDivider)
        // Three columns; padding is applied before the base class finishes its own layout setup.
        binding.recyclerView.setGridLayout(3, divider)
        binding.recyclerView.setPadding(padding, padding2, padding, padding2)
        super.configureLayoutManager()
    }

    /**
     * An ad item is a series model that carries only an id and a native ad, so it can sit in the
     * same list as real series.
     */
    override fun createAdItem(id: Int, adType: String) = NMSeriesModel(id).apply {
        nativeAd = createAdModel(adType)
    }

    /**
     * Ads hold their own resources, so each ad item is released here when the list drops it.
     */
    override fun destroyNativeAd(model: NMSeriesModel) {
        model.nativeAd?.onDestroyAds()
    }

}
