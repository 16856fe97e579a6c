/*
 * Shows videos in a three-column grid inside a GridListFragment, choosing its view model from the
 * page state's type and linking that view model to the adapter and the hosting activity.
 * setupRecyclerView styles the grid and then calls initData. initData binds the view model, has
 * the activity open each video the view model posts, and installs a page-load listener that syncs
 * favorites, inserts native ads and can report a cache result. initData also reads the endpoint
 * URL, which createAdapter needs, so it must run before the adapter is built. The category lives
 * in a field, is saved under the bundle key "model", and is copied into the view model's
 * VideoPageInput id.
 */
package app.lists

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseAdapter
import app.listener.ItemClickHandler
import base.PageState
import app.binding.RecyclerScreenBinding
import app.factory.VideoChangeListener
import app.factory2.ChannelVideoPagingViewModel
import app.factory2.MoviePagingViewModel
import app.factory2.NMVideoViewModel
import app.factory2.ShowPagingViewModel
import app.factory2.VideoPageInput
import app.factory2.VideoViewModel
import app.paging.PageLoadListener
import app.recycler.VideoAdapter
import app.remote.VideoRemoteSource
import app.resource.DimenIds
import app.resource.DrawableIds
import app.resource.LayoutIds
import app.ui.list.GridListFragment
import androidx.core.content.ContextCompat
import app.utils.NetworkUtils
import com.app.data.model.NMCategoryModel
import com.app.data.model.NMVideoModel
import com.app.domain.entity.AppResult

class VideoListFragment2 :
    GridListFragment<NMVideoModel, VideoRemoteSource>() {

    private var category: NMCategoryModel? = null
    private lateinit var endpointUrl: String
    /**
     * Page type 7 gets the alternate grid layout; every other type, including ones initData has no
     * branch for, gets the standard video grid.
     */
    fun getLayoutId(): Int {
        return when (pageState!!.pageType()) {
            7 -> {
                LayoutIds.altVideoGrid
            }
            else -> {
                LayoutIds.videoGrid
            }
        }
    }

    override fun setupRecyclerView() {
        val sideSpacing = mainActivity.resources.getDimensionPixelOffset(DimenIds.gridSidePadding)
        val spacing = mainActivity.resources.getDimensionPixelOffset(DimenIds.gridVerticalPadding)

        val divider = ContextCompat.getDrawable(mainActivity, DrawableIds.gridDivider)
        // ContextCompat.getDrawable returns a nullable drawable, so the divider may be null here.
        binding.recycler.setUpRecyclerViewAsGrid(
            3,
            divider
        )

        // Side spacing goes on the left and right, vertical spacing on the top and bottom.
        binding.recycler.setPadding(
            sideSpacing,
            spacing,
            sideSpacing,
            spacing
        )
        // Runs after the grid is set up, so the view model and endpointUrl are ready before
        // createAdapter reads them.
        initData()
    }

    private fun initData() {
        when (pageState!!.pageType()) {
            4 -> {
                // Each branch asks a ViewModelProvider scoped to this fragment, using the
                // activity's factory, so a recreated fragment gets the same instance back.
                viewModel = (
                    ViewModelProvider(this, mainActivity.viewModeFactory)
                        .get(NMVideoViewModel::class.java)
                )
            }
            5 -> {
                viewModel = (
                    ViewModelProvider(this, mainActivity.viewModeFactory)
                        .get(ShowPagingViewModel::class.java)
                )
            }
            6 -> {
                viewModel = (
                    ViewModelProvider(this, mainActivity.viewModeFactory)
                        .get(ChannelVideoPagingViewModel::class.java)
                )
                (viewModel.pageInput as VideoPageInput).id = category?.id?:0
            }

            7 -> {
                viewModel = (
                    ViewModelProvider(this, mainActivity.viewModeFactory)
                        .get(MoviePagingViewModel::class.java)
                )


            }
        }

        // The view model from each branch must be a VideoViewModel, or this cast throws
        // ClassCastException.
        val liveData = (viewModel as VideoViewModel<VideoRemoteSource>).videoLiveData
        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it is
        // removed when that view is destroyed.
        liveData.observe(viewLifecycleOwner, Observer { model ->
            mainActivity.openVideo(model!!)
        })
        (viewModel as VideoViewModel<VideoRemoteSource>)
            .setFilter(object : PageLoadListener<NMVideoModel> {
                // Favorites are synced before ads are inserted, and shouldClear is passed straight
                // to insertNativeAds.
                override fun onPageLoaded(
                    newList: ArrayList<NMVideoModel>?,
                    timeArg: Int,
                    isSuccess: Boolean,
                    shouldClear: Boolean
                ) {
                    (viewModel as VideoViewModel<VideoRemoteSource>).updateFavoriteList(newList)

                    insertNativeAds(newList, shouldClear)
                    // The cache result is posted only when the load failed while a network is
                    // connected; a failure with no connection posts nothing here.
                    if (!isSuccess
                        && NetworkUtils.isNetworkConnected(mainActivity)
                    ) {
                        val result = AppResult<NMVideoModel>(AppResult.STATUS_RESULT_CACHE, "read from cache")
                        result.datas = newList
                        // postValue lets this run off the main thread; observers get the value
                        // later on the main thread.
                        viewModel.resultLiveData.postValue(result)
                    }
                }
            })
        // The value is read from shared preferences and later given to VideoAdapter as urlHost.
        endpointUrl = mainActivity.sharedPrefStorage.get("url_endpoint", String::class)
    }

    /**
     * Item clicks go to the activity's handleVideoClicked, and favorite toggles reach the view
     * model's updateFavorite together with the remove flag.
     */
    override fun createAdapter(data: ArrayList<NMVideoModel>?): BaseAdapter<NMVideoModel> {
        val adapter =
            VideoAdapter(
                mainActivity,
                data,
                store = mainActivity.adStore,
                urlHost = endpointUrl
            )

        adapter.setItemClickHandler(object : ItemClickHandler<NMVideoModel> {
            override fun onItemClick(model: NMVideoModel) {
                mainActivity.handleVideoClicked(model)
            }
        })

        adapter.setFavoriteListener(object : VideoChangeListener {
            override fun onVideoChanged(model: NMVideoModel, _remove: Boolean) {
                (viewModel as VideoViewModel<VideoRemoteSource>).updateFavorite(
                    model,
                    _remove
                )
            }
        })
        return adapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null category is saved, so after a restore getParcelable can return null, and
        // setCategory then clears the field.
        if (category != null) outState.putParcelable(
            "model",
            category
        )
    }

    override fun restoreState(savedInstance: Bundle) {
        super.restoreState(savedInstance)
        setCategory(savedInstance.getParcelable("model"))
    }


    /**
     * Ad rows are ordinary NMVideoModel items whose id is the given Int widened to Long, so they
     * can share the list with videos.
     */
    override fun createAdItem(id: Int, adType: String): NMVideoModel {
        val item = NMVideoModel(id.toLong())
        item.nativeAd = createAdModel(adType)
        return item
    }

    override fun prepareAd(model: NMVideoModel) {
        // Items without a native ad are skipped by the safe call.
        model.nativeAd?.onDestroyAds()
    }

    // List type 7 is reloaded or refreshed as a whole; other lists update only the matching row.
    fun onFavoriteChanged(model: NMVideoModel) {
        // Any exception is caught and printed, so this method does not throw to its caller.
        try {
            if (pageState!!.pageType() == 7) {
                val data = items
                val dataSize = data?.size ?: 0
                // Example: with an adapter present and items null or empty, dataSize is 0, so the
                // list reloads through loadData(true, true) instead of being refreshed.
                val shouldReset = adapter != null && dataSize == 0

                if (adapter == null || shouldReset) {
                    loadData(true, true)
                    return
                }
                if (adapter != null) refreshAdapter()
            } else {
                if (adapter != null) {
                    // A negative index means no matching row, and nothing is removed.
                    val index = (viewModel as VideoViewModel<VideoRemoteSource>).findFavoriteIndex(
                        items, model.id, model.isFavorite
                    )

                    if (index >= 0) {
                        items!!.removeAt(index)
                        // A header view shifts adapter positions by one, so item index 2 is
                        // notified as position 3.
                        adapter!!.notifyItemRemoved(if (headerView != null) index + 1 else index)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Before the adapter exists, only the field is set, and initData reads it later for type 6;
     * after that, the id also goes into the current page input, or 0 for a null category.
     */
    fun setCategory(category: NMCategoryModel?) {
        this.category = category
        if (adapter != null) {

            val pageInput = this.viewModel.pageInput as? VideoPageInput
            if (pageInput != null)
            {
                pageInput.id= category?.id?:0
            }
        }
    }



    companion object {
        /** What the action bar's search shows: all videos whose names match the keyword, as the name of each request. */
        fun search(keyword: String) = VideoListFragment2().apply {
            this.keyword = keyword
            arguments = Bundle().apply {
                putParcelable("configure_model", PageState.ConfigFactory.builder.section(5).withPager(true).build())
            }
        }

        /** The videos of one category. */
        fun ofCategory(category: NMCategoryModel) = VideoListFragment2().apply {
            // The adapter is still null here, so only the field is set; the category is not placed
            // in the arguments and survives recreation only through onSaveInstanceState.
            setCategory(category)
            arguments = Bundle().apply {
                putParcelable("configure_model", PageState.ConfigFactory.builder.section(6).withPager(true).build())
            }
        }
    }
}
