/*
 * Shows the seasons of one series as a paged list. Tapping a season tags it with the series name
 * and opens it through the main activity. The `of` factory packs the series under "model" and a
 * page-0 set-up under "configure_model". readArguments restores the series, and setupRecyclerView
 * then gives the series id to the SeasonViewModel's page input. The series must be read before
 * setupRecyclerView runs, or the id falls back to 0.
 */
package app.lists

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.factory2.SeasonPageModelInput
import app.factory2.SeasonViewModel
import app.listener.ItemClickHandler
import app.recycler.SeasonAdapter
import app.remote.VideoRemoteSource
import app.resource.StringIds
import app.ui.list.BaseListFragment
import base.PageState
import base.BaseAdapter
import com.app.data.model.NMSeasonModel
import com.app.data.model.NMSeriesModel

/**
 * The seasons of one series (argument "model"); a season opens its episodes.
 */
class SeasonListFragment : BaseListFragment<NMSeasonModel, VideoRemoteSource>() {
    /**
     * Null until readArguments finds a "model" argument.
     */
    private var series: NMSeriesModel? = null

    override fun createAdapter(items: ArrayList<NMSeasonModel>?): BaseAdapter<NMSeasonModel> =
        SeasonAdapter(mainActivity, items).apply {
            // The tapped season gets the series name before it is opened, or an empty string when
            // no series was read.
            listener = ItemClickHandler { season ->
                season.series = series?.name ?: ""
                mainActivity.openSeason(season)
            }
        }

    override fun getEmptyTextRes() = StringIds.emptyList

    override fun setupRecyclerView() {
        // The view model comes from the activity's factory. The cast on the next line throws if
        // its page input is not a SeasonPageModelInput.
        viewModel = ViewModelProvider(this, mainActivity.viewModeFactory)[SeasonViewModel::class.java]
        (viewModel.pageInput as SeasonPageModelInput).id = series?.id ?: 0L
    }

    override fun configureLayoutManager() {
        binding.recycler.setUpRecyclerViewAsListView()
    }

    override fun readArguments(savedInstance: Bundle) {
        super.readArguments(savedInstance)
        // The key must match the one `of` writes. The superclass call runs first so the
        // "configure_model" set-up is read as well.
        series = savedInstance.getParcelable("model")
    }

    companion object {
        fun of(series: NMSeriesModel) = SeasonListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("model", series)
                // BaseFragment.readArguments picks this set-up up under the same key.
                putParcelable("configure_model", PageState.ConfigFactory.builder.page(0).build())
            }
        }
    }
}
