/*
 * Shows the episodes of one season as a list and opens a video detail page when an episode is
 * tapped. The season arrives as a parcelable under "model", put there by the companion factory
 * together with a page-0 config. readArguments reads it back, and onSaveInstanceState writes it
 * under the same key so a recreated fragment finds it again. setupRecyclerView passes the season
 * id to the episode view model's page input.
 */
package app.lists

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.recycler.EpisodeAdapter
import app.listener.ItemClickHandler
import app.remote.VideoRemoteSource
import app.resource.StringIds
import app.ui.list.BaseListFragment
import base.PageState
import com.app.data.model.NMEpisodeModel
import com.app.data.model.NMSeasonModel
import com.app.data.model.NMVideoModel
import app.factory2.EpisodePageInput
import app.factory2.EpisodeViewModel
import java.util.ArrayList

class SeasonEpisodesFragment : BaseListFragment<NMEpisodeModel, VideoRemoteSource>() {
    private var season: NMSeasonModel? = null

    override fun createAdapter(list: ArrayList<NMEpisodeModel>?) =
        EpisodeAdapter(mainActivity, list).apply {
            // Each tapped episode becomes a video model that carries the season's description and
            // image, or empty strings when no season was read.
            itemClickHandler = ItemClickHandler { model ->
                val videoModel: NMVideoModel = model.convertToVideoModel(season)
                videoModel.des = season?.des ?: ""
                videoModel.img = season?.img ?: ""
                mainActivity.openDetails(videoModel)
            }
        }

    override fun getEmptyTextRes() = StringIds.emptyEpisodes

    override fun setupRecyclerView() {
        // If season is still null here, the page input id becomes 0L, so the season has to be read
        // before this runs.
        viewModel = ViewModelProvider(this, mainActivity.viewModeFactory)
            .get(EpisodeViewModel::class.java)
        (viewModel.pageInput as EpisodePageInput).id = season?.id ?: 0L
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        season?.also {
            outState.putParcelable("model", it)
        }
    }

    override fun configureLayoutManager() {
        binding.recycler.setUpRecyclerViewAsListView()
    }

    override fun readArguments(savedInstance: Bundle) {
        super.readArguments(savedInstance)
        season = savedInstance.getParcelable("model")
    }


    companion object {
        fun of(season: NMSeasonModel) = SeasonEpisodesFragment().apply {
            arguments = Bundle().apply {
                putParcelable("model", season)
                putParcelable("configure_model", PageState.ConfigFactory.builder.page(0).build())
            }
        }
    }
}
